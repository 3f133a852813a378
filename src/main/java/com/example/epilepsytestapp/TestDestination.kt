/*
 * Shows the test screen for the test route. It passes on the navigation controller, the shared
 * list of recorded video paths, the camera view model and the shared view model it was built with.
 * NavigationGraph builds it in the route's composable block and calls invoke with the scope and
 * back stack entry, which TestScreen does not receive.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.SharedViewModel
import com.example.epilepsytestapp.ui.TestScreen

// Destination content of NavigationGraph: test screen
internal class TestDestination(
    private val navController: NavHostController,
    private val recordedVideos: SnapshotStateList<String>,
    private val cameraViewModel: CameraViewModel,
    private val sharedViewModel: SharedViewModel,
) {
    /**
     * Renders unconditionally, and the result depends only on the constructor fields.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // No authentication check here, unlike the other destinations. recordedVideos is passed by
        // reference, so changes TestScreen makes are seen by the caller.
        TestScreen(
            navController = navController,
            recordedVideos = recordedVideos,
            cameraViewModel = cameraViewModel,
            sharedViewModel = sharedViewModel
        )
    }
}
