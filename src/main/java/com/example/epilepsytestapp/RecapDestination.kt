/*
 * Builds the navigation content lambda that shows the recap screen.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.RecapScreen

/**
 * Nothing is read from the back-stack entry; the screen gets only the controller.
 */
fun RecapDestination(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RecapScreen(navController)
}
