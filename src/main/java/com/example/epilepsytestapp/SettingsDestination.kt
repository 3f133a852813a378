/*
 * Chooses what the settings route shows from a flag fixed at construction: the settings page when
 * signed in, otherwise a one-time redirect to login. The page receives a wrapped logout callback,
 * a shortcut to test type selection and the shared camera view model. NavigationGraph builds a new
 * instance each time the route composes.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.SettingsPage

// Destination content of NavigationGraph: settings page, or login when not authenticated
internal class SettingsDestination(
    private val isAuthenticated: Boolean,
    private val navController: NavHostController,
    private val cameraViewModel: CameraViewModel,
    private val onLogout: () -> Unit,
) {
    /**
     * Called from NavigationGraph's composable block with its scope and entry. Only the
     * constructor fields decide the output.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The onLogout passed in by NavigationGraph is a LogoutAction, which itself opens login. A
        // logout from this page therefore navigates to login from LogoutAction first, then again
        // from this wrapper, which also pops settings.
        if (isAuthenticated) {
            // onUseTestCase opens test type selection with the query argument from=settings.
            SettingsPage(
                navController = navController,
                onLogout = {
                    onLogout()
                    navController.navigate("login") {
                        // After logout, settings is popped inclusively, so back from login does
                        // not reopen it.
                        popUpTo("settings") {
                            inclusive = true
                        }
                    }
                },
                onUseTestCase = {
                    navController.navigate("testTypeSelectionScreen?from=settings")
                },
                cameraViewModel = cameraViewModel
            )
        } else {
            // Navigates once, as an effect, and pops settings so that back from login cannot reopen it.
            LaunchedEffect(Unit) {
                navController.navigate("login") {
                    popUpTo("settings") {
                        inclusive = true
                    }
                }
            }
        }
    }
}
