package com.example.epilepsytestapp.model

// One saved test of a patient
data class Test(
    val id: Int,
    val date: String
)
