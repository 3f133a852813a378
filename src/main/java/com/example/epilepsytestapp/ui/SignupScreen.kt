/*
 * Signup form with eight fields, prefilled from the given patient except for e-mail and password.
 * On submit it checks that no field is blank and registers the e-mail and password with
 * SignInService under a new patient id. It then passes the updated patient to onSave and writes
 * the patients list with savePatients. Errors appear under the fields, and the text link goes to
 * login.
 */
package com.example.epilepsytestapp.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.epilepsytestapp.model.Patient
import com.example.epilepsytestapp.model.savePatients
import com.example.epilepsytestapp.stubs.SignInService

/**
 * This order fixes the indexes used below: 0 to 5 are patient fields, 6 is the e-mail and 7 the
 * password.
 */
private val fieldLabels = listOf(
    "Prénom", "Nom", "Genre", "Date de naissance", "Téléphone", "Adresse", "E-mail", "Mot de passe"
)

@Composable
fun SignupScreen(
    patient: Patient,
    onSave: (Patient) -> Unit,
    context: Context,
    patients: MutableList<Patient>,
    onNavigateToLogin: () -> Unit,
    navController: NavController
) {
    // One value per label of fieldLabels, in the same order
    val values = remember {
        // The last two entries start empty, so the e-mail and password are always typed fresh.
        mutableStateListOf(
            patient.firstname, patient.lastname, patient.gender, patient.birthday,
            patient.phoneNumber, patient.address, "", ""
        )
    }
    var message by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Inscription", style = MaterialTheme.typography.headlineMedium)
        Spacer(modifier = Modifier.height(16.dp))
        fieldLabels.forEachIndexed { i, label ->
            OutlinedTextField(
                value = values[i],
                onValueChange = { values[i] = it },
                label = { Text(label) },
                visualTransformation = if (label == "Mot de passe") PasswordVisualTransformation() else VisualTransformation.None,
                modifier = Modifier.fillMaxWidth()
            )
        }
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Spacer(modifier = Modifier.height(16.dp))
        // The new id is one more than the largest existing id: ids 1, 2 and 4 give 5, and an empty
        // list gives 1. It is computed before the checks but used only on success.
        Button(
            onClick = {
                val id = (patients.maxOfOrNull { it.id } ?: 0) + 1
                message = when {
                    // The blank check comes first, so signUp is never called with an empty e-mail
                    // or password. A false signUp result leaves onSave and savePatients uncalled.
                    values.any { it.isBlank() } -> "Veuillez remplir tous les champs"
                    !SignInService.signUp(values[6], values[7], id) -> "Cet e-mail est déjà utilisé"
                    else -> null
                }
                if (message == null) {
                    // copy keeps every patient field not listed here. The e-mail and password go
                    // only to SignInService, not into the patient.
                    onSave(
                        patient.copy(
                            id = id,
                            firstname = values[0],
                            lastname = values[1],
                            gender = values[2],
                            birthday = values[3],
                            phoneNumber = values[4],
                            address = values[5]
                        )
                    )
                    // savePatients writes the patients list passed in, after onSave has run.
                    savePatients(context, patients)
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("S'inscrire")
        }
        TextButton(onClick = onNavigateToLogin) {
            Text("Déjà inscrit ? Se connecter")
        }
    }
}
