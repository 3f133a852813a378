/*
 * Declares the Retrofit call that fetches categories with an HTTP GET.
 */
package com.example.epilepsytestapp.category

import retrofit2.Response
import retrofit2.http.GET

// Interface Retrofit
interface ApiService {
    /**
     * The body stays an untyped map, so callers must cast its values.
     */
    @GET("categories")
    suspend fun getCategories(): Response<Map<String, Any>> // Réponse brute
}
