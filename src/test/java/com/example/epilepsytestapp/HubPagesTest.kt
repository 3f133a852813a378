/*
 * Robolectric tests of the home screen and the pages it opens. They cover navigating to each page
 * and back, the settings camera switch and logout, sign-out while a page is open, the files list,
 * and the emergency call. Each test logs in with its own e-mail through logIn from TestApp.kt,
 * then acts on nodes by their text. The After hook signs out of SignInService.
 */
package com.example.epilepsytestapp

import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.espresso.Espresso
import com.example.epilepsytestapp.model.Patient
import com.example.epilepsytestapp.model.savePatients
import com.example.epilepsytestapp.stubs.SignInService
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.recordingsDir
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HubPagesTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun signOut() = SignInService.signOut()

    private fun click(text: String) = composeRule.onNodeWithText(text).performClick()

    @Test
    fun homeOpensEachPage() {
        composeRule.logIn("hub@example.com")
        // Each pair is a home button and a text expected on the page it opens, matched as a
        // substring. For example, "neurologue" only has to appear inside a longer text of
        // Informations.
        listOf(
            "Commencer un test" to "Auto-évaluation", "Fichiers" to "Enregistrements", "Profil" to "Retour",
            "Paramètres" to "Caméra frontale", "Informations" to "neurologue",
            "Urgence" to "Appeler", "Démo" to "Suivant"
        ).forEach { (button, shown) ->
            composeRule.onNodeWithText(button).performScrollTo().performClick()
            // The demo shows its buttons once the catalogue has come from the server or the local file
            composeRule.waitUntil(5000) { composeRule.onAllNodesWithText(shown, substring = true).fetchSemanticsNodes().isNotEmpty() }
            // Back returns to home, where the next button of the list is clicked.
            Espresso.pressBack()
        }
    }

    @Test
    fun settingsSwitchesCameraAndLogsOut() = with(composeRule) {
        logIn("settings@example.com")
        click("Paramètres")
        // The switch starts on and one click turns it off. The CameraViewModel taken from the
        // activity must then report the back camera.
        onNode(isToggleable()).assertIsOn().performClick().assertIsOff()
        assertFalse(ViewModelProvider(activity)[CameraViewModel::class.java].isFrontCamera().value)
        click("Se déconnecter")
        onNodeWithText("Se connecter").assertExists()
        // Logging out must also clear currentAccount, not only show the login screen.
        assertNull(SignInService.currentAccount)
    }

    @Test
    fun pagesSignedOutGoToLoginOnce() = with(composeRule) {
        // Signed out while a page is open, as after the process restarts: back from login stays on login
        listOf("Paramètres", "Fichiers", "Démo").forEach { page ->
            logIn("$page@example.com")
            onNodeWithText(page).performScrollTo().performClick()
            // Clears the account from code while the page is shown. The page must follow
            // currentAccount becoming null by showing login.
            SignInService.signOut()
            onNodeWithText("Se connecter").assertExists()
            Espresso.pressBack()
            onNodeWithText("Se connecter").assertExists()
        }
    }

    @Test
    fun filesListsPatientsAndRecordings() = with(composeRule) {
        logIn("files@example.com")
        click("Fichiers")
        // A fresh app has no saved patients and no recordings.
        onNodeWithText("Aucun patient").assertExists()
        onNodeWithText("Aucun enregistrement").assertExists()
        // MainActivity loads patients.json when created
        savePatients(activity, listOf(Patient(1, "Jean", "Dupont", "M", "01/02/1990", "", "", emptyList())))
        File(recordingsDir(activity), "video_1.mp4").writeText("")
        // Rebuilds the activity so both new files are read. The signed-in account has to survive
        // this, since Fichiers is clicked without logging in again.
        activityRule.scenario.recreate()
        click("Fichiers")
        // A patient is listed as first name, last name and birth date in brackets.
        onNodeWithText("Jean Dupont (01/02/1990)").assertExists()
        onNodeWithText("video_1.mp4").assertExists()
        onNodeWithText("Aucun enregistrement").assertDoesNotExist()
        Unit
    }

    @Test
    fun emergencyCallOpensDialer() = with(composeRule) {
        logIn("emergency@example.com")
        click("Urgence")
        onNodeWithText("Appeler").performScrollTo().performClick()
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // gives the intent sent by Appeler.
        val intent = shadowOf(activity).nextStartedActivity
        // Action and data are compared as one pair: ACTION_DIAL opens the dialer with tel:15
        // filled in, without placing the call.
        assertEquals(Intent.ACTION_DIAL to "tel:15", intent.action to intent.dataString)
    }
}
