/*
 * Shows the testEnregistre screen for its route, and the screen gets only the navigation
 * controller.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.TestEnregistre

internal class TestEnregistreDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The animation scope and back-stack entry are not used.
        TestEnregistre(navController)
    }
}
