/*
 * Shows one filter chip per question type, with the chip for selectedType marked as selected. A
 * tap reports that chip's type through onTypeChange, and the caller decides whether to store it.
 */
package com.example.epilepsytestapp.savefiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun QuestionTypeSelector(selectedType: QuestionType, onTypeChange: (QuestionType) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Pairs each type with its label, and this order is the order on screen.
        listOf(
            QuestionType.TEXTE to "Texte",
            QuestionType.CHOIX_UNIQUE to "Choix unique",
            QuestionType.CHOIX_MULTIPLE to "Choix multiple"
        ).forEach { (type, word) ->
            FilterChip(
                selected = type == selectedType,
                onClick = { onTypeChange(type) },
                label = { Text(word) }
            )
        }
    }
}
