/*
 * A zero-argument callback that navigates the held controller to the "testEnregistre" route when
 * called.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController

internal class NavigateToTestEnregistreAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("testEnregistre")
    }
}
