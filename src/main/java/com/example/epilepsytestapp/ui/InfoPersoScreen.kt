/*
 * Displays a patient's personal details as label and value rows, followed by buttons supplied by
 * the caller. InfoPersoScreen uses it to show the most recently saved patient with Continue and
 * Back buttons.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.epilepsytestapp.model.Patient
import com.example.epilepsytestapp.model.loadPatients

// A page showing a patient's fields with their labels, then the page's buttons
@Composable
fun PatientPage(title: String, patient: Patient?, buttons: @Composable () -> Unit) {
    ScreenColumn(title) {
        // With a null patient no rows are drawn, and the page shows only its title and buttons.
        patient?.let {
            listOf(
                "Prénom" to it.firstname,
                "Nom" to it.lastname,
                "Genre" to it.gender,
                "Date de naissance" to it.birthday,
                "Téléphone" to it.phoneNumber,
                "Adresse" to it.address
            ).forEach { (label, value) ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(label, fontWeight = FontWeight.Bold)
                    // Values are shown exactly as stored, so an empty field leaves its label alone
                    // on its row.
                    Text(value)
                }
            }
        }
        buttons()
    }
}

@Composable
fun InfoPersoScreen(navController: NavController, onNext: () -> Unit) {
    val context = LocalContext.current
    // The patient just saved by signup is the last one of the list
    val patient = remember { loadPatients(context).lastOrNull() }
    PatientPage("Informations personnelles", patient) {
        // Where the flow goes after confirming is left to the caller's onNext.
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) {
            Text("Continuer")
        }
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text("Retour")
        }
    }
}
