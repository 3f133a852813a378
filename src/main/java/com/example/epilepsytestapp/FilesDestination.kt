/*
 * Chooses what the files route shows from an authentication flag fixed at construction. When
 * signed in, it shows the files page with the shared patient list. Otherwise it redirects once to
 * login and drops files from the back stack.
 */
package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.model.Patient
import com.example.epilepsytestapp.ui.FilesPage

// Destination content of NavigationGraph: files page, or login when not authenticated
internal class FilesDestination(
    private val isAuthenticated: Boolean,
    private val navController: NavHostController,
    private val patients: List<Patient>,
) {
    /**
     * Called from NavigationGraph's composable block with its scope and entry. Only the
     * constructor fields decide the output, and neither parameter reaches FilesPage.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        if (isAuthenticated) {
            // patients goes to FilesPage as given, including when empty.
            FilesPage(navController = navController, patients = patients)
        } else {
            // Navigates once, as an effect, and pops files so that back from login cannot reopen it.
            LaunchedEffect(Unit) {
                navController.navigate("login") {
                    popUpTo("files") {
                        inclusive = true
                    }
                }
            }
        }
    }
}
