/*
 * Wraps navigation to the questionnaire route as a no-argument function, so a screen can take it
 * as a plain callback.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController

// Callback of NavigationGraph: opens the questionnaire
internal class NavigateToQuestionnaireAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // Pushes questionnaire, leaving the current entry beneath it.
        navController.navigate("questionnaire")
    }
}
