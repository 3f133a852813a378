package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.DemoScreen

// Destination content of NavigationGraph: demo screen, or login when not authenticated
internal class MainActivityKtNavigationGraph211(
    private val isAuthenticated: Boolean,
    private val navController: NavHostController,
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // The flag is fixed for this instance.
        if (isAuthenticated) {
            DemoScreen(navController = navController)
        } else {
            // Login is pushed without popping, so the demo entry stays beneath it.
            navController.navigate("login")
        }
    }
}
