package com.example.epilepsytestapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.epilepsytestapp.model.Patient
import com.example.epilepsytestapp.ui.SignupScreen

internal class SignupDestination(
    private val navController: NavHostController,
    private val patients: MutableList<Patient>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A new blank Patient (id 0, empty fields, no tests) is built on every recomposition. It
        // is the form's starting value, not a stored record.
        // The same patients list goes to both the save action and the screen, so a saved patient
        // shows up in both.
        SignupScreen(
            Patient(
                id = 0,
                firstname = "",
                lastname = "",
                gender = "",
                birthday = "",
                phoneNumber = "",
                address = "",
                tests = emptyList()
            ),
            SignupSaveAction(patients, navController),
            navController.context,
            patients,
            NavigateLoginAction(navController),
            navController
        )
    }
}
