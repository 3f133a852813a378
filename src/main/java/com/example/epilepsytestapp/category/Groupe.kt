package com.example.epilepsytestapp.category

// Classe pour structurer chaque groupe
data class Groupe(
    val id_groupe: Int,
    val nom: String
)
