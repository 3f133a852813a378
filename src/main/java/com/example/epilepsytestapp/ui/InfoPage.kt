package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun InfoPage(navController: NavController) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Informations", style = MaterialTheme.typography.headlineMedium)
        Text(
            "Cette application permet de filmer un patient pendant ou juste après une crise d'épilepsie, " +
                "pendant qu'il passe de courts tests de langage, d'attention et de motricité."
        )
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
