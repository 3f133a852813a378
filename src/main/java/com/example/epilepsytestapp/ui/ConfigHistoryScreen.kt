/*
 * Lists saved configurations newest first, each as a button showing its save time and number of
 * tests. Pressing one opens config and leaves the file name in the new entry's saved state for the
 * config route to load.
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ConfigHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    // Each file is read once, with its number of tests
    val files = remember { listConfigFiles(context).map { it to readConfig(it).tests.size } }
    // Remembered so the formatter is built once, printing day first in the French locale.
    val format = remember { SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.FRANCE) }
    ScreenColumn("Historique des configurations") {
        if (files.isEmpty()) Text("Aucune configuration enregistrée")
        files.forEach { (file, testCount) ->
            val time = file.name.removePrefix("config_").removeSuffix(".json").toLong()
            // The handler navigates first, so currentBackStackEntry is already the new config
            // entry when configFileToLoad is set on it.
            Button(
                onClick = {
                    navController.navigate("config")
                    navController.currentBackStackEntry?.savedStateHandle?.set("configFileToLoad", file.name)
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The time comes from the file name, not from file metadata.
                Text("${format.format(Date(time))} : $testCount test(s)")
            }
        }
        TextButton(onClick = { navController.popBackStack() }) {
            Text("Retour")
        }
    }
}
