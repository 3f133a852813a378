/*
 * Supplies the profile page as the content lambda of a navigation destination.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.ProfilePage

/**
 * The back-stack entry goes unused; only the controller is passed through.
 */
fun ProfileDestination(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ProfilePage(navController)
}
