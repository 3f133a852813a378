/*
 * Sign-in form whose e-mail and password live in remembered state. The button checks them in
 * order: first that neither is blank, then with SignInService. On failure it shows an error under
 * the fields; on success it calls onLoginSuccess. The signup link hands control to
 * onNavigateToSignup.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.epilepsytestapp.stubs.SignInService

@Composable
fun LoginScreen(
    navController: NavController,
    onLoginSuccess: () -> Unit,
    onNavigateToSignup: () -> Unit
) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Null means there is no error to show. Every press recomputes it, so a successful press also
    // clears an earlier error.
    var message by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Connexion", style = MaterialTheme.typography.headlineMedium)
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text("E-mail") },
            modifier = Modifier.fillMaxWidth()
        )
        // PasswordVisualTransformation only masks what is drawn; password still holds the plain
        // text that was typed.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text("Mot de passe") },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = {
                message = when {
                    // when stops at the first true branch, so signIn is called only once both
                    // fields are non-blank. A value made only of spaces counts as blank.
                    email.isBlank() || password.isBlank() -> "Veuillez remplir tous les champs"
                    // A false result from signIn gives the wrong-credentials message, and
                    // onLoginSuccess is not called.
                    !SignInService.signIn(email, password) -> "E-mail ou mot de passe incorrect"
                    else -> null
                }
                if (message == null) onLoginSuccess()
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Se connecter")
        }
        TextButton(onClick = onNavigateToSignup) {
            Text("S'inscrire")
        }
    }
}
