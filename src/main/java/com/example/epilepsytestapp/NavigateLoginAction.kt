/*
 * A zero-argument callback that navigates the held controller to the "login" route when called.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController

internal class NavigateLoginAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("login")
    }
}
