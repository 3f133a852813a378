package com.example.epilepsytestapp.ui

import androidx.navigation.NavController
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun TestScreen(navController: NavController, recordedVideos: SnapshotStateList<String>, cameraViewModel: CameraViewModel, sharedViewModel: SharedViewModel) {
    Text("TestScreen")
}
