package com.example.epilepsytestapp.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.epilepsytestapp.category.Test

// PLACEHOLDER: to be written
suspend fun loadConfigFile(allTests: MutableState<List<Test>>, filename: String?, context: Context, testsByCategory: MutableState<Map<String, List<Test>>>, selectedTests: MutableState<Set<Test>>, navController: NavController, isLoading: MutableState<Boolean>, cameraType: String) {
    isLoading.value = false
}

// PLACEHOLDER: to be written
@Composable
fun ConfigContent(scrollState: ScrollState, isLoading: MutableState<Boolean>, testsByCategory: MutableState<Map<String, List<Test>>>, navController: NavController, selectedTests: MutableState<Set<Test>>, allTests: MutableState<List<Test>>, cameraType: String) {
    Text("ConfigContent")
}
