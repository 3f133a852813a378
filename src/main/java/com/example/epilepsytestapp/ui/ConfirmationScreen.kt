package com.example.epilepsytestapp.ui

import androidx.navigation.NavController
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun ConfirmationScreen(navController: NavController, recordedVideos: SnapshotStateList<String>, sharedViewModel: SharedViewModel, onConfirm: () -> Unit) {
    Text("ConfirmationScreen")
}
