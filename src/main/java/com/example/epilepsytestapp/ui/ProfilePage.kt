/*
 * Shows the profile of the signed-in account's patient through PatientPage, with only a back
 * button.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.example.epilepsytestapp.model.loadPatients
import com.example.epilepsytestapp.stubs.SignInService

@Composable
fun ProfilePage(navController: NavController) {
    val context = LocalContext.current
    val patientId = SignInService.currentAccount?.patientId
    // Keyed on patientId, so the list is reloaded when the account changes. With no account the id
    // is null, no patient matches, and the page shows only its title and button.
    val patient = remember(patientId) { loadPatients(context).find { it.id == patientId } }
    PatientPage("Profil", patient) {
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text("Retour")
        }
    }
}
