/*
 * A zero-argument callback that navigates the held controller to the "signup" route when called.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController

internal class NavigateSignupAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("signup")
    }
}
