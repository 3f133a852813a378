/*
 * Wraps the config history screen as a navigation destination content lambda that needs only the
 * controller.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.ConfigHistoryScreen

/**
 * The back-stack entry is ignored, so no route arguments reach the screen.
 */
fun ConfigHistoryDestination(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ConfigHistoryScreen(navController)
}
