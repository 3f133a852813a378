/*
 * Wraps a logout callback as a plain function that EpilepsyTestApp hands to NavigationGraph.
 * Calling it runs the callback and then opens login. NavigationGraph passes it on to the settings
 * route.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController

// Logout callback of EpilepsyTestApp: logs out, then returns to the login screen
internal class LogoutAction(
    private val onLogout: () -> Unit,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // onLogout runs before navigating, so its effects come first.
        onLogout()
        navController.navigate("login") {
            // Popping through any existing login entry leaves only the new one.
            popUpTo("login") {
                inclusive = true
            }
        }
    }
}
