/*
 * Shows the post-test questionnaire and gives it one callback, which leads on to the
 * testEnregistre route.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.PostTestQuestionnaireScreen

internal class PostTestQuestionnaireDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The questionnaire gets no controller, so moving on to testEnregistre is the only
        // navigation it is handed.
        PostTestQuestionnaireScreen(NavigateToTestEnregistreAction(navController))
    }
}
