/*
 * Appends a blank TEXTE-type question to the end of the observable question list.
 */
package com.example.epilepsytestapp.savefiles

import androidx.compose.runtime.snapshots.SnapshotStateList

fun addTextQuestion(questions: SnapshotStateList<SurveyQuestionUI>) {
    questions.add(SurveyQuestionUI(label = "", type = QuestionType.TEXTE))
}
