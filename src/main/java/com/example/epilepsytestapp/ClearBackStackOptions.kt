/*
 * Configures the navigation options NavigationGraph uses when it sends a signed-in user to home.
 * The instance is called as a function on the options builder, so every entry up to the start
 * destination is removed.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

// Navigation options of NavigationGraph: clears the back stack up to the start destination
internal class ClearBackStackOptions(
    private val navController: NavHostController,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // Popping the start destination inclusively makes the new target the back stack root.
        options.popUpTo(navController.graph.startDestinationId) {
            inclusive = true
        }
        // Avoids a second copy when the target is already on top.
        options.launchSingleTop = true
    }
}
