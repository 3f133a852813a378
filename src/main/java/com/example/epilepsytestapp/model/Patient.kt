/*
 * Stores patients as a JSON array in one app-private file. loadPatients reads the file whole and
 * savePatients overwrites it whole.
 */
package com.example.epilepsytestapp.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * tests holds this package's Test records, with an id and a date, not catalogue tests.
 */
data class Patient(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val gender: String,
    val birthday: String,
    val phoneNumber: String,
    val address: String,
    val tests: List<Test>
)

private fun patientsFile(context: Context) = File(context.filesDir, "patients.json")

// Patients are kept in patients.json under filesDir; an absent file is an empty list.
fun loadPatients(context: Context): List<Patient> {
    val file = patientsFile(context)
    if (!file.exists()) return emptyList()
    return Gson().fromJson(file.readText(), object : TypeToken<List<Patient>>() {}.type)
}

fun savePatients(context: Context, patients: List<Patient>) {
    // Replaces the file's content with the list given, so callers pass every patient, not only the
    // changed ones.
    patientsFile(context).writeText(Gson().toJson(patients))
}
