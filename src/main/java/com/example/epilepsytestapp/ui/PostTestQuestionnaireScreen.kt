/*
 * Questionnaire shown after a test. Questions come from loadSurvey, or a single default text
 * question when that list is empty. Each question is drawn as a text field, radio buttons or
 * checkboxes, depending on its type. Answers live in one observable list per question, matched to
 * it by index. The submit button writes all answers as JSON into the recordings folder, then calls
 * onSubmit.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.example.epilepsytestapp.savefiles.QuestionType
import com.example.epilepsytestapp.savefiles.SurveyQuestionUI
import com.example.epilepsytestapp.savefiles.loadSurvey
import com.google.gson.Gson
import java.io.File

@Composable
fun PostTestQuestionnaireScreen(onSubmit: () -> Unit) {
    val context = LocalContext.current
    // remember keeps the same question list across recompositions. The answers list below is built
    // from it, so both share the same size and order.
    val questions = remember {
        loadSurvey(context).ifEmpty { listOf(SurveyQuestionUI("Comment vous sentez-vous après le test ?")) }
    }
    // The values chosen for each question; a text answer is its single entry
    val answers = remember { questions.map { mutableStateListOf<String>() } }

    ScreenColumn("Questionnaire") {
        questions.forEachIndexed { i, question ->
            val chosen = answers[i]
            Text(question.label, style = MaterialTheme.typography.titleMedium)
            when (question.type) {
                // Every edit clears the list, then adds the new text, so it always holds exactly
                // one entry with the current text.
                QuestionType.TEXTE -> OutlinedTextField(
                    value = chosen.firstOrNull() ?: "",
                    onValueChange = { chosen.clear(); chosen.add(it) },
                    modifier = Modifier.fillMaxWidth()
                )
                // Clearing before adding keeps at most one option chosen. The Row handles the
                // click, so the radio button itself gets a null onClick.
                QuestionType.CHOIX_UNIQUE -> question.options.forEach { option ->
                    Row(
                        modifier = Modifier.selectable(option in chosen) { chosen.clear(); chosen.add(option) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = option in chosen, onClick = null)
                        Text(option)
                    }
                }
                // Toggling adds or removes only that option, so the list keeps click order:
                // choosing C then A stores [C, A].
                QuestionType.CHOIX_MULTIPLE -> question.options.forEach { option ->
                    Row(
                        modifier = Modifier.toggleable(option in chosen) { if (it) chosen.add(option) else chosen.remove(option) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(checked = option in chosen, onCheckedChange = null)
                        Text(option)
                    }
                }
            }
        }
        // Each question becomes its own one-entry map, so two questions with the same label do not
        // overwrite each other. With answers [C, A] the value is "C, A", and an unanswered
        // question gives an empty string. The file name carries the current time in milliseconds.
        Button(onClick = {
            val saved = questions.mapIndexed { i, question -> mapOf(question.label to answers[i].joinToString(", ")) }
            File(recordingsDir(context), "answers_${System.currentTimeMillis()}.json").writeText(Gson().toJson(saved))
            onSubmit()
        }, modifier = Modifier.fillMaxWidth()) { Text("Valider") }
    }
}
