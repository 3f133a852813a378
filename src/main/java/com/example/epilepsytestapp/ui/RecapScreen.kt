/*
 * Summarises the newest saved configuration, its camera mode and its numbered tests, before the
 * run starts.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

@Composable
fun RecapScreen(navController: NavController) {
    val context = LocalContext.current
    val config = remember { newestConfig(context) }
    ScreenColumn("Récapitulatif") {
        config?.let {
            // Only the value "auto" reads as self-evaluation; any other value is shown as
            // evaluation by someone else.
            Text("Mode : " + if (it.cameraType == "auto") "Auto-évaluation" else "Hétéro-évaluation")
            // Numbering starts at 1, so the first test shows as "1. <name>".
            it.tests.forEachIndexed { index, test -> Text("${index + 1}. ${test.nom}") }
        }
        // The test route is pushed on top of this one, so leaving the test returns here.
        Button(onClick = { navController.navigate("test") }, modifier = Modifier.fillMaxWidth()) {
            Text("Commencer")
        }
        TextButton(onClick = { navController.popBackStack() }) {
            Text("Retour")
        }
    }
}
