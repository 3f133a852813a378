/*
 * A Robolectric test of the questionnaire editor reached from settings. It adds questions and
 * options, sets their types, deletes some, saves, and reopens the editor to check what was kept.
 * Several nodes share the same text, so the click and type helpers take the i-th match and scroll
 * it into view first.
 */
package com.example.epilepsytestapp

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.example.epilepsytestapp.stubs.SignInService
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyEditorTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun signOut() = SignInService.signOut()

    private fun click(text: String, i: Int = 0) = composeRule.onAllNodesWithText(text)[i].performScrollTo().performClick()

    private fun type(label: String, text: String, i: Int = 0) =
        composeRule.onAllNodesWithText(label)[i].performScrollTo().performTextInput(text)

    @Test
    fun editedSurveyIsSavedAndShownAgain() {
        composeRule.logIn("survey@example.com")
        composeRule.onNodeWithText("Paramètres").performClick()
        composeRule.onNodeWithText("Modifier le questionnaire").performClick()
        repeat(3) { click("Ajouter une question") }
        // Each added question has a field labelled Question. Matches 0, 1 and 2 get Âge, Symptômes
        // and Aide.
        listOf("Âge", "Symptômes", "Aide").forEachIndexed { i, label -> type("Question", label, i) }
        // Match 1 is the second question, Symptômes, set to Choix unique. Match 2 below is Aide,
        // set to Choix multiple.
        click("Choix unique", 1)
        repeat(2) { click("Ajouter option") }
        type("Option 1", "Fatigue")
        type("Option 2", "Fièvre")
        click("Choix multiple", 2)
        // Deletes the first question, Âge, and the first option, Fatigue. After saving and
        // reopening, Symptômes is the first question left, so its Choix unique is match 0 and
        // Aide's Choix multiple is match 1.
        composeRule.onAllNodesWithContentDescription("Supprimer")[0].performScrollTo().performClick()
        composeRule.onAllNodesWithContentDescription("Supprimer option")[0].performScrollTo().performClick()
        click("Enregistrer")
        composeRule.onNodeWithText("Modifier le questionnaire").performClick()
        listOf("Symptômes", "Aide", "Fièvre").forEach { composeRule.onNodeWithText(it).assertExists() }
        listOf("Âge", "Fatigue", "Option 2").forEach { composeRule.onNodeWithText(it).assertDoesNotExist() }
        composeRule.onAllNodesWithText("Choix unique")[0].assertIsSelected()
        composeRule.onAllNodesWithText("Choix multiple")[1].assertIsSelected()
    }
}
