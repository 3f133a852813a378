package com.example.epilepsytestapp.savefiles

import androidx.navigation.NavController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun SurveyEntryScreen(navController: NavController) {
    Text("SurveyEntryScreen")
}
