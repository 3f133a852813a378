/*
 * Robolectric tests of running a test series. The first saves a configuration and a questionnaire,
 * opens the "test" route directly, and goes through three tests, the recap of recordings, the
 * questionnaire and the confirmation page. It also checks what the run writes to the recordings
 * folder. The second starts the demo from home and clicks through it until it returns home.
 */
package com.example.epilepsytestapp

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.example.epilepsytestapp.category.Catalogue
import com.example.epilepsytestapp.savefiles.QuestionType
import com.example.epilepsytestapp.savefiles.SurveyQuestionUI
import com.example.epilepsytestapp.savefiles.saveSurvey
import com.example.epilepsytestapp.stubs.SignInService
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.SharedViewModel
import com.example.epilepsytestapp.ui.recordingsDir
import com.example.epilepsytestapp.ui.saveConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TestRunTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun signOut() = SignInService.signOut()

    private fun shown(value: String) = composeRule.onNodeWithText(value, substring = true).assertIsDisplayed()

    private fun click(label: String) = composeRule.onNodeWithText(label).performClick()

    @Test
    fun runGoesThroughConfirmationAndQuestionnaireToHome() {
        val context = composeRule.activity
        // Reads the catalogue file bundled in the app with Gson, so the saved configuration holds
        // the same test records the app loads.
        val catalogue = context.resources.openRawResource(R.raw.localtestconfiguration).reader()
            .use { Gson().fromJson(it, Catalogue::class.java) }
        // filter keeps catalogue order, and the run follows it: Lecture de mots, Compréhension,
        // then Bras levés, as the instructions below show.
        saveConfig(context, "auto", catalogue.tests.filter { it.nom in listOf("Lecture de mots", "Compréhension", "Bras levés") })
        saveSurvey(context, listOf(SurveyQuestionUI("Avez-vous eu mal ?", QuestionType.CHOIX_UNIQUE, listOf("Oui", "Non"))))
        val videos = mutableStateListOf<String>()
        val shared = SharedViewModel()
        // The SharedViewModel created here receives the run's instruction logs, which the next
        // lines read.
        composeRule.openRoute("test", videos, CameraViewModel(), shared)

        shown("Lisez le mot à voix haute")
        // The run chooses the word shown. It is read back from the single log whose text contains
        // "Mot", taking the part after "Mot : ".
        val word = shared.instructionLogs.single { "Mot" in it.first }.first.substringAfter("Mot : ")
        composeRule.onNodeWithText(word).assertIsDisplayed()
        click("Suivant")
        shown("Touchez l'animal qui miaule")
        // The image is clicked by its content description, and the click is logged as "cliquée:
        // image_chat".
        composeRule.onNodeWithContentDescription("image_chat").performClick()
        click("Suivant")
        shown("Levez les deux bras")
        click("Suivant")

        // Each test leaves one recording whose file exists.
        assertEquals(3, videos.size)
        assertTrue(videos.all { File(it).exists() })
        listOf("Test: Lecture de mots", "Test: Compréhension", "Test: Bras levés", word, "cliquée: image_chat").forEach {
            composeRule.onNodeWithText(it, substring = true).performScrollTo().assertIsDisplayed()
        }
        val deleted = videos.first()
        // The first Supprimer must remove the first recording: its file is deleted and two video_
        // entries remain.
        composeRule.onAllNodesWithText("Supprimer")[0].performClick()
        assertEquals(2, composeRule.onAllNodesWithText("video_", substring = true).fetchSemanticsNodes().size)
        assertFalse(File(deleted).exists())
        composeRule.onNodeWithText("Valider").performScrollTo().performClick()

        shown("Avez-vous eu mal ?")
        click("Non")
        click("Valider")
        // Validating the questionnaire writes a log_ file and exactly one answers_ file beside the
        // videos. The answers file holds the question and the chosen answer.
        val saved = recordingsDir(context).listFiles()!!
        assertTrue(saved.any { it.name.startsWith("log_") })
        val answers = saved.single { it.name.startsWith("answers_") }.readText()
        assertTrue("Avez-vous eu mal ?" in answers && "Non" in answers)

        shown("Test enregistré")
        click("Retour à l'accueil")
        shown("Accueil")
    }

    @Test
    fun demoWalksThroughTheCatalogueAndEndsHome() {
        composeRule.logIn("demo@example.com")
        composeRule.onNodeWithText("Démo").performScrollTo().performClick()
        // The demo shows its first test only once the catalogue has come from the server or the
        // local file.
        composeRule.waitUntil(5000) { composeRule.onAllNodesWithText("Lecture de mots").fetchSemanticsNodes().isNotEmpty() }
        shown("Lisez le mot à voix haute")
        // Seven clicks on Suivant lead to Bras levés, where the button reads Fin de la démo.
        repeat(7) { click("Suivant") }
        shown("Bras levés")
        click("Fin de la démo")
        shown("Accueil")
    }
}
