/*
 * A zero-argument callback that navigates the held controller to the "home" route when called.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController

internal class NavigateHomeAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("home")
    }
}
