/*
 * Plays the catalogue's tests one by one on a black full-screen box, with the current test's name
 * overlaid and buttons to go back or advance; nothing is recorded. The tests load once in a
 * launched effect, and until they arrive only the back button shows. The last test's button ends
 * the demo by returning to home.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.epilepsytestapp.category.Test
import com.example.epilepsytestapp.category.TestDisplay
import com.example.epilepsytestapp.category.loadCatalogue

// The catalogue's tests one after another, without recording
@Composable
fun DemoScreen(navController: NavController) {
    val context = LocalContext.current
    // viewModel() returns the SharedViewModel of the nearest ViewModelStoreOwner, which inside
    // NavHost is this back stack entry, not the activity's instance given to other routes.
    val sharedViewModel = viewModel<SharedViewModel>()
    var tests by remember { mutableStateOf<List<Test>>(emptyList()) }
    var index by remember { mutableIntStateOf(0) }
    // Runs once when the screen enters the composition. Until it finishes, tests is empty and
    // neither a test nor the advance button shows.
    LaunchedEffect(Unit) { tests = loadCatalogue(context).tests }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // getOrNull keeps an empty list, or an index past the end, from throwing.
        tests.getOrNull(index)?.let { test ->
            TestDisplay(test, isFrontCamera = true, sharedViewModel = sharedViewModel, key = index)
            Text(
                test.nom,
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.align(Alignment.TopStart).padding(16.dp)
            )
        }
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            OutlinedButton(onClick = { navController.popBackStack() }) { Text("Retour", color = Color.White) }
            if (tests.isNotEmpty()) {
                // With 3 tests, indexes 0 and 1 show Suivant and index 2 shows Fin de la démo.
                // index never passes lastIndex, because the last press navigates instead of
                // incrementing.
                val last = index == tests.lastIndex
                // Ending pops the existing home entry and everything above it, demo included, so
                // only the new home remains on top.
                Button(onClick = {
                    if (last) navController.navigate("home") { popUpTo("home") { inclusive = true } } else index++
                }) { Text(if (last) "Fin de la démo" else "Suivant") }
            }
        }
    }
}
