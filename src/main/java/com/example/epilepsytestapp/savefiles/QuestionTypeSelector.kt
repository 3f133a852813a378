package com.example.epilepsytestapp.savefiles


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun QuestionTypeSelector(selectedType: QuestionType, onTypeChange: (QuestionType) -> Unit) {
    Text("QuestionTypeSelector")
}
