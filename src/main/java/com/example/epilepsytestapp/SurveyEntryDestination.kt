/*
 * Shows the survey entry screen for its route. The screen comes from the savefiles package and
 * gets only the navigation controller.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.savefiles.SurveyEntryScreen

internal class SurveyEntryDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The back-stack entry is ignored, so no route arguments reach the screen.
        SurveyEntryScreen(navController)
    }
}
