package com.example.epilepsytestapp.ui

import androidx.navigation.NavController
import android.content.Context
import com.example.epilepsytestapp.model.Patient
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun SignupScreen(patient: Patient, onSave: (Patient) -> Unit, context: Context, patients: MutableList<Patient>, onNavigateToLogin: () -> Unit, navController: NavController) {
    Text("SignupScreen")
}
