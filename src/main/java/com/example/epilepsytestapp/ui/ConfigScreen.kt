/*
 * Shows the test configuration screen and a collapsible category row used to pick tests.
 * ConfigScreen keeps the screen state in remembered MutableState holders. It hands them to
 * loadConfigFile inside a LaunchedEffect, which fills the categories, the test list and the
 * selection, and it hands the same holders to ConfigContent for display and editing. CategoryItem
 * renders one category and reports checkbox changes through a callback, so the caller owns the
 * selected set.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.epilepsytestapp.R
import com.example.epilepsytestapp.category.Test
import com.example.epilepsytestapp.ui.theme.AppTheme

@Composable
fun ConfigScreen(
    navController: NavController,
    cameraViewModel: CameraViewModel = viewModel()
) {
    // Reading the delegated State during composition means a camera switch recomposes the screen,
    // changes effectiveCameraType and so restarts the load effect below.
    val isFrontCamera by cameraViewModel.isFrontCamera()
    val effectiveCameraType = if (isFrontCamera) "auto" else "hetero"
    // The initial set is a LinkedHashSet, so it iterates in insertion order; whatever set replaces
    // it later decides its own order.
    val selectedTests = remember { mutableStateOf<Set<Test>>(linkedSetOf()) }
    val scrollState = rememberScrollState()
    val testsByCategory = remember { mutableStateOf(emptyMap<String, List<Test>>()) }
    // Starts true so the content can show a loading state before the first load has finished.
    val isLoading = remember { mutableStateOf(true) }
    val context = LocalContext.current
    val allTests = remember { mutableStateOf<List<Test>>(emptyList()) }

    // Récupérer le nom de fichier depuis la navigation
    val navBackStackEntry = navController.currentBackStackEntry
    // This is null when there is no current entry or the key was never set; the value is also a
    // key of the effect, so a different filename triggers a fresh load.
    val filename = navBackStackEntry?.savedStateHandle?.get<String>("configFileToLoad")

    LaunchedEffect(effectiveCameraType, filename) {
        // The load runs in the effect's own coroutine, so a key change cancels a load still running
        // and an older load cannot overwrite a newer one.
        loadConfigFile(
            allTests = allTests,
            filename = filename,
            context = context,
            testsByCategory = testsByCategory,
            selectedTests = selectedTests,
            navController = navController,
            isLoading = isLoading,
            cameraType = effectiveCameraType
        )
    }

    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // The MutableState holders themselves are passed, not their values, so ConfigContent
            // reads and writes the same state that loadConfigFile fills.
            ConfigContent(
                scrollState = scrollState,
                isLoading = isLoading,
                testsByCategory = testsByCategory,
                navController = navController,
                selectedTests = selectedTests,
                allTests = allTests,
                cameraType = effectiveCameraType
            )
        }
    }
}

@Composable
fun CategoryItem(
    title: String,
    tests: List<Test>,
    selectedTests: Set<Test>,
    onTestCheckedChange: (Test, Boolean) -> Unit
) {
    // This is local to each category row, so every category starts collapsed and resets whenever
    // the item leaves composition.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
    ) {
        // category header
        Button(
            onClick = { expanded = !expanded },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant
            ),
            shape = RoundedCornerShape(8.dp)
        ) {
            // The weight takes all free width in the button's row, which pushes the icon to the
            // right edge.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f)
            )
            Icon(
                painter = painterResource(id = R.mipmap.ic_expend_more_foreground),
                contentDescription = "Expand",
                modifier = Modifier
                    .size(20.dp)
                    .rotate(if (expanded) 90f else 0f)
            )
        }
        // test elements and their checkbox
        Column(modifier = Modifier.padding(start = 16.dp)) {
            tests.forEach { test ->
                val isSelected = selectedTests.any { it.id_test == test.id_test }

                // Checked tests stay visible while the category is collapsed. For example, a
                // collapsed category with 5 tests, 2 of them checked, shows only those 2 rows, so
                // they can still be unchecked.
                if (expanded || isSelected) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = isSelected,
                            onCheckedChange = { checked -> onTestCheckedChange(test, checked) }
                        )

                        Text(
                            text = test.nom,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
    }
}
