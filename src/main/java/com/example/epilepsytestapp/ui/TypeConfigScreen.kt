/*
 * Lets the user pick self-evaluation or evaluation by someone else, stores the matching camera in
 * CameraViewModel and moves on.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun TypeConfigScreen(navController: NavController, from: String, cameraViewModel: CameraViewModel) {
    // After signing up, the new account still has to sign in.
    val choose = { front: Boolean ->
        cameraViewModel.setFrontCamera(front)
        navController.navigate(if (from == "signup") "login" else "config")
    }
    ScreenColumn("Type d'évaluation") {
        // true selects the front camera and false the rear. The camera is set before navigating,
        // so the next screen already sees the choice. Any from value other than "signup" goes to
        // config.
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
