/*
 * Loads the test catalogue, a list of groups and a list of tests linked by id_groupe. It first
 * tries a server whose address is kept in shared preferences, and falls back to a JSON resource
 * bundled with the app. testsByCategory turns the two flat lists into a map for display.
 */
package com.example.epilepsytestapp.category

import android.content.Context
import android.util.Log
import com.example.epilepsytestapp.R
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both lists default to empty so an instance built without those keys still has lists. In
 * testsByCategory, tests whose id_groupe matches no groupe are left out. Groupes A(1) and B(2)
 * with tests only in group 1 give {A: those tests}, with B dropped as empty. Two groupes with the
 * same nom keep only the later one.
 */
data class Catalogue(
    val groupes: List<Groupe> = emptyList(),
    val tests: List<Test> = emptyList()
) {
    // Tests grouped by the name of their groupe, in the order of the groupes
    fun testsByCategory(): Map<String, List<Test>> =
        groupes.associate { groupe -> groupe.nom to tests.filter { it.id_groupe == groupe.id_groupe } }
            .filterValues { it.isNotEmpty() }
}

/**
 * Used when the server_url preference is absent.
 */
const val DEFAULT_SERVER_URL = "http://localhost:8080/"

// The categories server's base URL is the "server_url" setting.
fun serverUrl(context: Context): String =
    context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        .getString("server_url", DEFAULT_SERVER_URL) ?: DEFAULT_SERVER_URL

// Fetches the catalogue from the server; on a failure or an error status, reads res/raw/localtestconfiguration.json.
suspend fun loadCatalogue(context: Context): Catalogue {
    // One Gson instance serves both the Retrofit converter and the conversion below.
    val gson = Gson()
    try {
        val apiService = Retrofit.Builder()
            .baseUrl(serverUrl(context))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
        // The call returns a Retrofit Response, so an error status is checked here rather than
        // thrown.
        val response = apiService.getCategories()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // The body is written to a JSON tree and read back as a Catalogue, mapping whatever
            // type getCategories declares onto this class.
            return gson.fromJson(gson.toJsonTree(body), Catalogue::class.java)
        }
        // Reached on an error status or an empty body, after which control falls through to the
        // local file.
        Log.w("Catalogue", "Serveur: statut ${response.code()}, fichier local utilisé")
    } catch (e: Exception) {
        // A cancelled load stops here and does not go on to the local file.
        if (e is CancellationException) throw e
        // Any other exception is logged and the local file used instead, including an invalid base
        // URL taken from the preference.
        Log.w("Catalogue", "Serveur injoignable, fichier local utilisé", e)
    }
    // An error while reading or parsing the bundled file propagates to the caller.
    val json = context.resources.openRawResource(R.raw.localtestconfiguration).bufferedReader().use { it.readText() }
    return gson.fromJson(json, Catalogue::class.java)
}
