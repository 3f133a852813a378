package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.model.Patient
import com.example.epilepsytestapp.ui.FilesPage

// Destination content of NavigationGraph: files page, or login when not authenticated
internal class MainActivityKtNavigationGraph212(
    private val isAuthenticated: Boolean,
    private val navController: NavHostController,
    private val patients: List<Patient>,
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        if (isAuthenticated) {
            // patients goes to FilesPage as given, including when empty.
            FilesPage(navController = navController, patients = patients)
        } else {
            // Login is pushed without popping, so the files entry stays beneath it.
            navController.navigate("login")
        }
    }
}
