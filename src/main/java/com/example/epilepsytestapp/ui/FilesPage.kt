package com.example.epilepsytestapp.ui

import androidx.navigation.NavController
import com.example.epilepsytestapp.model.Patient
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun FilesPage(navController: NavController, patients: List<Patient>) {
    Text("FilesPage")
}
