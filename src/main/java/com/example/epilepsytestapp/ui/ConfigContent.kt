/*
 * Lets the user pick which catalogue tests make up a configuration, then saves it. loadConfigFile
 * fills the state holders the caller passes in: it keeps only tests with instructions for the
 * camera type, groups them by category and, when a saved file is named, restores its selection. It
 * clears isLoading last. ConfigContent shows a spinner until then, followed by a checklist per
 * category that edits selectedTests. Valider saves a new configuration file and opens the recap.
 */
package com.example.epilepsytestapp.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.epilepsytestapp.category.Test
import com.example.epilepsytestapp.category.loadCatalogue
import java.io.File

// Loads the catalogue's tests for the camera type and, when a configuration file is named, checks its tests.
suspend fun loadConfigFile(allTests: MutableState<List<Test>>, filename: String?, context: Context, testsByCategory: MutableState<Map<String, List<Test>>>, selectedTests: MutableState<Set<Test>>, navController: NavController, isLoading: MutableState<Boolean>, cameraType: String) {
    val catalogue = loadCatalogue(context)
    // Only "auto" keeps tests that have a_consigne, and any other camera type keeps those with
    // h_consigne. A test with both appears for either type.
    val kept = catalogue.tests.filter { if (cameraType == "auto") it.a_consigne != null else it.h_consigne != null }
    allTests.value = kept
    // Grouping runs on the filtered copy, so categories with no kept test drop out of the map.
    testsByCategory.value = catalogue.copy(tests = kept).testsByCategory()
    if (filename != null) {
        val saved = readConfig(File(configsDir(context), filename)).tests
        // Saved tests are matched by id_test against the kept ones, so the selection holds the
        // current catalogue objects. Saved tests that are gone or invalid for this camera type are
        // skipped. For example, saved ids 3 and 7 with kept ids 1 and 3 give a selection of test 3
        // only.
        selectedTests.value = saved.mapNotNullTo(linkedSetOf()) { s -> kept.find { it.id_test == s.id_test } }
    }
    // Set last, so ConfigContent shows the list only once the other holders are filled.
    isLoading.value = false
}

/**
 * All state lives in the caller's holders except the validation message, which is remembered here.
 */
@Composable
fun ConfigContent(scrollState: ScrollState, isLoading: MutableState<Boolean>, testsByCategory: MutableState<Map<String, List<Test>>>, navController: NavController, selectedTests: MutableState<Set<Test>>, allTests: MutableState<List<Test>>, cameraType: String) {
    val context = LocalContext.current
    var message by remember { mutableStateOf<String?>(null) }
    if (isLoading.value) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Configuration du test", style = MaterialTheme.typography.headlineMedium)
        // One CategoryItem per category in map order. Its callback receives the toggled test and
        // its new checked state.
        testsByCategory.value.forEach { (category, tests) ->
            CategoryItem(category, tests, selectedTests.value) { test, checked ->
                // A new linked set keeps the order in which the tests were checked.
                selectedTests.value = if (checked) selectedTests.value + test
                else selectedTests.value.filterTo(linkedSetOf()) { it.id_test != test.id_test }
            }
        }
        // Shown after Valider is pressed with no test selected, and only that branch sets it.
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { navController.popBackStack() }) {
                Text("Retour")
            }
            // Opens the list of saved configurations, from which one can be loaded back into
            // config.
            Button(onClick = { navController.navigate("configHistory") }) {
                Text("Historique")
            }
            // Each valid press writes a new timestamped file rather than overwriting one, with the
            // tests in selection order.
            Button(onClick = {
                if (selectedTests.value.isEmpty()) {
                    message = "Veuillez sélectionner au moins un test"
                } else {
                    saveConfig(context, cameraType, selectedTests.value.toList())
                    // Recap is pushed on top, so popping it returns to this selection.
                    navController.navigate("recap")
                }
            }) {
                Text("Valider")
            }
        }
    }
}
