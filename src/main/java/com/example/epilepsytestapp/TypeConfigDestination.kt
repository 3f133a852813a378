/*
 * Turns a back-stack entry into the type config screen, reading its "from" route argument and
 * passing along the shared camera view model.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.TypeConfigScreen

/**
 * The argument is read from the entry's bundle each time the lambda runs, so a string stored under
 * "from" reaches the screen unchanged.
 */
fun TypeConfigDestination(
    navController: NavHostController,
    cameraViewModel: CameraViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    // Missing or null "from" argument falls back to an empty string
    val from = backStackEntry.arguments?.getString("from") ?: ""
    TypeConfigScreen(navController, from, cameraViewModel)
}
