/*
 * Static help page that explains what the app films and how the camera mode picks the tests,
 * followed by a back button that pops this page.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun InfoPage(navController: NavController) {
    ScreenColumn("Informations") {
        Text(
            "Cette application permet de filmer un patient pendant ou juste après une crise d'épilepsie, " +
                "pendant qu'il passe de courts tests de langage, d'attention et de motricité."
        )
        // The two modes named here match the two choices on the evaluation-type screen: front
        // camera for self-evaluation, rear camera for evaluation by someone else.
        Text(
            "Les tests sont choisis selon le mode de caméra : auto-évaluation (caméra frontale, le patient se filme) " +
                "ou hétéro-évaluation (caméra arrière, un proche le filme)."
        )
        Text("Les vidéos et les réponses aident le neurologue à comprendre la crise.")
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text("Retour")
        }
    }
}
