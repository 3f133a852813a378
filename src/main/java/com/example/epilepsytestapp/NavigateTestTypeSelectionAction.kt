package com.example.epilepsytestapp

import androidx.navigation.NavHostController

internal class NavigateTestTypeSelectionAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // Navigation vers la sélection du type de test après signup
        navController.navigate("testTypeSelectionScreen?from=signup")
    }
}
