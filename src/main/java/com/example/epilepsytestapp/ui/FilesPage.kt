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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.epilepsytestapp.model.Patient

@Composable
fun FilesPage(navController: NavController, patients: List<Patient>) {
    val context = LocalContext.current
    val files = remember { recordingsDir(context).listFiles()?.map { it.name }?.sorted() ?: emptyList() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Fichiers", style = MaterialTheme.typography.headlineMedium)
        Text("Patients", style = MaterialTheme.typography.titleMedium)
        if (patients.isEmpty()) Text("Aucun patient")
        patients.forEach { Text("${it.firstname} ${it.lastname} (${it.birthday})") }
        Text("Enregistrements", style = MaterialTheme.typography.titleMedium)
        if (files.isEmpty()) Text("Aucun enregistrement")
        files.forEach { Text(it) }
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text("Retour")
        }
    }
}
