/*
 * The save callback for the signup form. It stores the submitted patient, then moves to infoPerso.
 */
package com.example.epilepsytestapp

import androidx.navigation.NavHostController
import com.example.epilepsytestapp.model.Patient

internal class SignupSaveAction(
    private val patients: MutableList<Patient>,
    private val navController: NavHostController,
) : (Patient) -> Unit {
    override fun invoke(updatedPatient: Patient) {
        // The patient is added before navigating, and the code does not check for duplicates.
        patients.add(updatedPatient)
        navController.navigate("infoPerso")
    }
}
