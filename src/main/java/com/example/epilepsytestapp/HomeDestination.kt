/*
 * Chooses what the home route shows: the home page when the flag given at construction is true,
 * otherwise a single navigation to login. NavigationGraph builds a new instance each time the
 * route's composable block runs, passing the flag it currently holds.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.HomePage

// Destination content of NavigationGraph: home page, or login when not authenticated
internal class HomeDestination(
    private val isAuthenticated: Boolean,
    private val navController: NavHostController,
) {
    /**
     * Takes the scope and back stack entry from NavigationGraph. Only the constructor fields
     * decide what is composed.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The flag is fixed for this instance and read on each composition.
        if (isAuthenticated) {
            HomePage(navController = navController)
        } else {
            // Navigates once, as an effect, and not on each recomposition.
            LaunchedEffect(Unit) {
                navController.navigate("login") {
                    // Popping home inclusively means back from login cannot reopen this home entry.
                    popUpTo("home") {
                        inclusive = true
                    }
                }
            }
        }
    }
}
