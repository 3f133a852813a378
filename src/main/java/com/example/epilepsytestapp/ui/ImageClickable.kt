package com.example.epilepsytestapp.ui

import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// PLACEHOLDER: to be written
@Composable
fun ImageClickable(resId: Int, descRes: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Text("ImageClickable")
}
