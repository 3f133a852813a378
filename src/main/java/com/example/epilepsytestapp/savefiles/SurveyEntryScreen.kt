/*
 * Edits the questionnaire stored in survey.json. Questions are loaded once into a state list and
 * changed in place by QuestionEditor and the add button. They are written back only when
 * Enregistrer is pressed, which also returns to the previous screen. Retour leaves without saving,
 * so edits made since loading are dropped.
 */
package com.example.epilepsytestapp.savefiles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun SurveyEntryScreen(navController: NavController) {
    val context = LocalContext.current
    // remember keeps the loaded list across recompositions, so edits are not reset. The file is
    // read again only when this screen enters the composition anew.
    val questions = remember { loadSurvey(context).toMutableStateList() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text("Questionnaire", style = MaterialTheme.typography.headlineMedium)
        // Each editor gets the whole list and its own index, so it can reach its entry within the
        // list.
        questions.forEachIndexed { index, question ->
            QuestionEditor(question, questions, index)
        }
        Button(onClick = { addTextQuestion(questions) }, modifier = Modifier.fillMaxWidth()) {
            Text("Ajouter une question")
        }
        // Saving happens before popping, so the previous screen sees the written file.
        Button(
            onClick = {
                saveSurvey(context, questions)
                navController.popBackStack()
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Enregistrer")
        }
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text("Retour")
        }
    }
}
