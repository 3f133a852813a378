package com.example.epilepsytestapp.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun PostTestQuestionnaireScreen(onSubmit: () -> Unit) {
    Text("PostTestQuestionnaireScreen")
}
