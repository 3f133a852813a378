/*
 * Renders an editing card for one survey question held at a given index of a shared observable
 * list. Each edit changes the question object in place, then writes that same object back at its
 * index so the list itself records a change. The card shows the label field with a delete button
 * and a type selector. For single- or multiple-choice types it adds one editable row per option
 * and a button to add another. The index must still match the question's position in the list when
 * any callback fires.
 */
package com.example.epilepsytestapp.savefiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.QuestionEditor(
    question: SurveyQuestionUI,
    questions: SnapshotStateList<SurveyQuestionUI>,
    index: Int
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            OutlinedTextField(
                value = question.label,
                onValueChange = {
                    question.label = it
                    questions[index] = question
                },
                label = { Text("Question") },
                modifier = Modifier.weight(1f)
            )
            // Removal is by index, so every later question shifts down by one, and their editors
            // must recompose with the new indices before their callbacks run again.
            IconButton(onClick = { questions.removeAt(index) }) {
                Icon(Icons.Default.Delete, contentDescription = "Supprimer")
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        QuestionTypeSelector(
            selectedType = question.type,
            onTypeChange = {
                question.type = it
                questions[index] = question
            }
        )

        // Switching to another type keeps the options stored on the question; they are only hidden
        // here.
        if (question.type == QuestionType.CHOIX_UNIQUE || question.type == QuestionType.CHOIX_MULTIPLE) {
            Spacer(modifier = Modifier.height(8.dp))
            question.options.forEachIndexed { i, option ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Option labels count from one, so i = 0 is shown as "Option 1".
                    OutlinedTextField(
                        value = option,
                        onValueChange = {
                            question.options[i] = it
                            questions[index] = question
                        },
                        label = { Text("Option ${i + 1}") },
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(onClick = {
                        question.options.removeAt(i)
                        questions[index] = question
                    }) { // Bouton pour supprimer une option
                        Icon(Icons.Default.Delete, contentDescription = "Supprimer option")
                    }
                }
            }
            // New options start as empty strings, and options must be a mutable list because its
            // entries are set, removed and added in place.
            Button(onClick = {
                question.options.add("")
                questions[index] = question
            }) {
                Text("Ajouter option")
            }

        }
    }
}
