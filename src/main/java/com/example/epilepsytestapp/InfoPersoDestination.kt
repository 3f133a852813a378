/*
 * Shows the personal-info screen and gives it an action that leads on to test-type selection.
 */
package com.example.epilepsytestapp

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.InfoPersoScreen

internal class InfoPersoDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This debug line is written each time the destination composes, not just once.
        Log.d("NavigationGraph", "InfoPersoScreen ajouté au graph")
        // The action opens testTypeSelectionScreen with from=signup, so the next screen can tell
        // where the user came from.
        InfoPersoScreen(
            navController,
            NavigateTestTypeSelectionAction(navController)
        )
    }
}
