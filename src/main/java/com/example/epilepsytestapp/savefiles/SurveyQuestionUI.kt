/*
 * Holds the questionnaire in two forms. SurveyQuestionUI has Compose state fields for editing, and
 * a private plain data class is what Gson reads from and writes to survey.json. loadSurvey and
 * saveSurvey convert between the two, so screens only see the state form.
 */
package com.example.epilepsytestapp.savefiles

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

enum class QuestionType { TEXTE, CHOIX_UNIQUE, CHOIX_MULTIPLE }

// One question of the questionnaire; its fields are Compose state, so an edit shows at once.
class SurveyQuestionUI(
    label: String = "",
    type: QuestionType = QuestionType.TEXTE,
    options: List<String> = emptyList()
) {
    var label by mutableStateOf(label)
    var type by mutableStateOf(type)
    /**
     * options becomes a snapshot state list holding a copy of the given list, so adding or
     * removing an option recomposes its readers.
     */
    val options = options.toMutableStateList()
}

// survey.json holds plain copies of the questions
private data class SurveyQuestion(val label: String, val type: QuestionType, val options: List<String>)

private fun surveyFile(context: Context) = File(context.filesDir, "survey.json")

fun loadSurvey(context: Context): List<SurveyQuestionUI> {
    val file = surveyFile(context)
    /**
     * No file yet means no questions.
     */
    if (!file.exists()) return emptyList()
    val saved: List<SurveyQuestion> = Gson().fromJson(file.readText(), object : TypeToken<List<SurveyQuestion>>() {}.type)
    return saved.map { SurveyQuestionUI(it.label, it.type, it.options) }
}

fun saveSurvey(context: Context, questions: List<SurveyQuestionUI>) {
    // options.toList() gives Gson a plain list rather than the state list.
    surveyFile(context).writeText(Gson().toJson(questions.map { SurveyQuestion(it.label, it.type, it.options.toList()) }))
}
