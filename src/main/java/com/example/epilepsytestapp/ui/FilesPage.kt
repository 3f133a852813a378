/*
 * Lists the given patients by name and birthday, then the names of the files in the recordings
 * folder. Each list shows a placeholder line when it is empty.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.example.epilepsytestapp.model.Patient

@Composable
fun FilesPage(navController: NavController, patients: List<Patient>) {
    val context = LocalContext.current
    // Read once when the page enters composition, so files written while it is open only appear
    // after coming back to it. listFiles gives null when the folder cannot be read, and that
    // becomes an empty list. Names sort alphabetically, so answers_… comes before video_….
    val files = remember { recordingsDir(context).listFiles()?.map { it.name }?.sorted() ?: emptyList() }

    ScreenColumn("Fichiers") {
        Text("Patients", style = MaterialTheme.typography.titleMedium)
        if (patients.isEmpty()) Text("Aucun patient")
        patients.forEach { Text("${it.firstname} ${it.lastname} (${it.birthday})") }
        Text("Enregistrements", style = MaterialTheme.typography.titleMedium)
        if (files.isEmpty()) Text("Aucun enregistrement")
        files.forEach { Text(it) }
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text("Retour")
        }
    }
}
