package com.example.epilepsytestapp.ui

import androidx.navigation.NavController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun SettingsPage(navController: NavController, onLogout: () -> Unit, onUseTestCase: () -> Unit, cameraViewModel: CameraViewModel) {
    Text("SettingsPage")
}
