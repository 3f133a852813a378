/*
 * Reviews a finished test before confirming it. It lists the recorded video files, each removable
 * from disk and from the shared list, and the instruction log held by the shared view model.
 * Valider writes that log to a new text file in the recordings folder, then calls onConfirm.
 * Retour pops back without writing anything.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import java.io.File

@Composable
fun ConfirmationScreen(navController: NavController, recordedVideos: SnapshotStateList<String>, sharedViewModel: SharedViewModel, onConfirm: () -> Unit) {
    val context = LocalContext.current
    ScreenColumn("Confirmation") {
        Text("Vidéos enregistrées", style = MaterialTheme.typography.titleMedium)
        // Each row shows only the file name, while the full path is used to delete from both disk
        // and the list.
        recordedVideos.toList().forEach { path ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(File(path).name, modifier = Modifier.weight(1f))
                // The file is removed from disk before its path leaves the list, and the list
                // removal recomposes the rows.
                TextButton(onClick = {
                    File(path).delete()
                    recordedVideos.remove(path)
                }) { Text("Supprimer") }
            }
        }
        Text("Journal", style = MaterialTheme.typography.titleMedium)
        sharedViewModel.instructionLogs.forEach { (text, time) -> Text("$time s: $text") }
        // Each log entry pairs a text with a time in seconds. The file holds one "time s: text"
        // line per entry, in list order, and is written before onConfirm runs.
        Button(onClick = {
            File(recordingsDir(context), "log_${System.currentTimeMillis()}.txt")
                .writeText(sharedViewModel.instructionLogs.joinToString("\n") { "${it.second} s: ${it.first}" })
            onConfirm()
        }, modifier = Modifier.fillMaxWidth()) { Text("Valider") }
        OutlinedButton(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) { Text("Retour") }
    }
}
