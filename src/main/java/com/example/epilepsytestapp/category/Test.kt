package com.example.epilepsytestapp.category

// One test of the catalogue; every field has a default so that Gson keeps them for absent keys.
data class Test(
    val id_test: Int = 0,
    val id_groupe: Int = 0,
    val nom: String = "",
    val a_consigne: String? = null,
    val h_consigne: String? = null,
    val mot_set: List<String>? = null,
    val couleur: List<String>? = null,
    val image: List<String>? = null,
    val affichage: String? = null,
    val audio: String = ""
)
