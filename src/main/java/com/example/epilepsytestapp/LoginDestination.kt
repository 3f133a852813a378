/*
 * Shows the login screen with two actions, one for the home route and one for the signup route,
 * and both share this controller.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.LoginScreen

internal class LoginDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The screen gets the raw controller as well as the two actions.
        LoginScreen(
            navController,
            NavigateHomeAction(navController),
            NavigateSignupAction(navController)
        )
    }
}
