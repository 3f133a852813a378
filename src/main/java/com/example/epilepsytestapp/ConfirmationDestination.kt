/*
 * Shows the confirmation screen for its route and passes along the controller, the recorded-video
 * list and the shared view model given to the constructor. The screen never sees the animation
 * scope or the back-stack entry.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.ConfirmationScreen
import com.example.epilepsytestapp.ui.SharedViewModel

internal class ConfirmationDestination(
    private val navController: NavHostController,
    private val recordedVideos: SnapshotStateList<String>,
    private val sharedViewModel: SharedViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ConfirmationScreen(
            navController,
            recordedVideos,
            sharedViewModel,
            NavigateToQuestionnaireAction(navController)
        )
    }
}
