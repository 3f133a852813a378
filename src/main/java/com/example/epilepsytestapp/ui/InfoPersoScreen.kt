package com.example.epilepsytestapp.ui

import androidx.navigation.NavController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun InfoPersoScreen(navController: NavController, onNext: () -> Unit) {
    Text("InfoPersoScreen")
}
