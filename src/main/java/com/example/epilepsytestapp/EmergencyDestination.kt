/*
 * Shows the emergency page for its route, and the page gets only the navigation controller.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.EmergencyPage

internal class EmergencyDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // No route arguments are read, because the back-stack entry is never passed on.
        EmergencyPage(navController)
    }
}
