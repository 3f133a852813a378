package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun TypeConfigScreen(navController: NavController, from: String, cameraViewModel: CameraViewModel) {
    // After signing up, the new account still has to sign in.
    val choose = { front: Boolean ->
        cameraViewModel.setFrontCamera(front)
        navController.navigate(if (from == "signup") "login" else "config")
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Type d'évaluation", style = MaterialTheme.typography.headlineMedium)
        Button(onClick = { choose(true) }, modifier = Modifier.fillMaxWidth()) {
            Text("Auto-évaluation")
        }
        Text("Caméra frontale : le patient se filme lui-même")
        Button(onClick = { choose(false) }, modifier = Modifier.fillMaxWidth()) {
            Text("Hétéro-évaluation")
        }
        Text("Caméra arrière : une autre personne filme le patient")
        TextButton(onClick = { navController.popBackStack() }) {
            Text("Retour")
        }
    }
}
