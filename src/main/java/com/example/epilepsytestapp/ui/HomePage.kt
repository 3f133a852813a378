/*
 * Main menu with one full-width button per label and route pair. Each button pushes its route onto
 * the navigation stack, so going back returns here.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun HomePage(navController: NavController) {
    ScreenColumn("Accueil") {
        // The test entry passes from=home as a query argument on its route; the other routes take
        // no argument.
        listOf(
            "Commencer un test" to "testTypeSelectionScreen?from=home",
            "Fichiers" to "files",
            "Profil" to "profile",
            "Paramètres" to "settings",
            "Informations" to "info",
            "Urgence" to "emergency",
            "Démo" to "demo"
        ).forEach { (label, route) ->
            Button(onClick = { navController.navigate(route) }, modifier = Modifier.fillMaxWidth()) {
                Text(label)
            }
        }
    }
}
