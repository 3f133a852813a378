/*
 * Chooses what the demo route shows from an authentication flag captured at construction. When the
 * flag is true it shows the demo screen. Otherwise it redirects once to login and removes demo
 * from the back stack.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.DemoScreen

// Destination content of NavigationGraph: demo screen, or login when not authenticated
internal class DemoDestination(
    private val isAuthenticated: Boolean,
    private val navController: NavHostController,
) {
    /**
     * Called from NavigationGraph's composable block with its animated scope and back stack entry.
     * What it shows depends only on the constructor fields.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The flag is fixed for this instance.
        if (isAuthenticated) {
            DemoScreen(navController = navController)
        } else {
            // Navigates once, as an effect, and pops demo so that back from login cannot reopen it.
            LaunchedEffect(Unit) {
                navController.navigate("login") {
                    popUpTo("demo") {
                        inclusive = true
                    }
                }
            }
        }
    }
}
