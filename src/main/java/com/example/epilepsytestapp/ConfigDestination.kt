/*
 * Adapts the config screen into the content lambda of a navigation destination, handing it the
 * controller and the camera view model it shares with other screens.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.ConfigScreen

/**
 * The back-stack entry is never read, so this screen receives no route arguments.
 */
fun ConfigDestination(
    navController: NavHostController,
    cameraViewModel: CameraViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ConfigScreen(navController, cameraViewModel)
}
