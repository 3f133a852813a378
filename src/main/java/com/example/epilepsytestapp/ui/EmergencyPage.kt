/*
 * Shows seizure first-aid advice as a bulleted list, then a button that opens the phone dialer on
 * the emergency number, and a back button that pops this page off the navigation stack.
 */
package com.example.epilepsytestapp.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

@Composable
fun EmergencyPage(navController: NavController) {
    // The context is read from the composition so that the click handler can start the dialer
    // activity.
    val context = LocalContext.current

    ScreenColumn("Urgence") {
        Text("Pendant une crise :", style = MaterialTheme.typography.titleMedium)
        listOf(
            "Restez calme et restez auprès de la personne.",
            "Protégez sa tête et éloignez les objets dangereux.",
            "Ne mettez rien dans sa bouche et ne la retenez pas.",
            "Chronométrez la durée de la crise.",
            "Après la crise, placez-la en position latérale de sécurité.",
            "Appelez le 15 (SAMU) si la crise dure plus de 5 minutes."
        ).forEach { Text("• $it") }
        // ACTION_DIAL only opens the dialer with the number already filled in. The user still
        // places the call, so no call permission is needed.
        Button(
            onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:15"))) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Appeler")
        }
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text("Retour")
        }
    }
}
