/*
 * Settings page with a front-camera switch bound to CameraViewModel, then one full-width button
 * per action. The navigation actions are built here; the logout and test-case actions come from
 * the caller.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun SettingsPage(navController: NavController, onLogout: () -> Unit, onUseTestCase: () -> Unit, cameraViewModel: CameraViewModel) {
    ScreenColumn("Paramètres") {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text("Caméra frontale")
            // Reading value from the state during composition makes the switch redraw when the
            // camera choice changes. The switch itself only sends the new choice to the view
            // model.
            Switch(
                checked = cameraViewModel.isFrontCamera().value,
                onCheckedChange = { cameraViewModel.setFrontCamera(it) }
            )
        }
        // The explicit pair type lets function parameters and local lambdas share one list.
        // Buttons appear in list order.
        listOf<Pair<String, () -> Unit>>(
            "Utiliser un cas de test" to onUseTestCase,
            "Modifier le questionnaire" to { navController.navigate("surveyEntry") },
            "Historique des configurations" to { navController.navigate("configHistory") },
            "Se déconnecter" to onLogout,
            "Retour" to { navController.popBackStack() }
        ).forEach { (label, action) ->
            Button(onClick = action, modifier = Modifier.fillMaxWidth()) {
                Text(label)
            }
        }
    }
}
