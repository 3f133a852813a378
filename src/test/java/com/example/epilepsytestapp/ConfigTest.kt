/*
 * Robolectric tests of configuring a test series. After login and "Commencer un test", the user
 * picks a mode and the catalogue of categories and tests appears. The user ticks tests, and
 * "Valider" opens a recap. openConfig and choose do the login and the mode choice, then wait up to
 * five seconds for the catalogue, because it does not appear at once. The tests cover recap order,
 * filtering by the mode's camera, the choice between the server and the bundled file, and
 * reloading a saved configuration from history.
 */
package com.example.epilepsytestapp

import android.content.Context
import androidx.compose.ui.test.assertAll
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.example.epilepsytestapp.category.Test as CatalogueTest
import com.example.epilepsytestapp.stubs.SignInService
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.saveConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun signOut() = SignInService.signOut()

    private fun click(text: String) = composeRule.onNodeWithText(text).performClick()

    // For the scrolled columns of config, history and recap
    private fun scrollClick(text: String) = composeRule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Every toggleable node on screen, in tree order. The indexes used below rely on only the
     * expanded category's tests being shown.
     */
    private fun checkboxes() = composeRule.onAllNodes(isToggleable())

    // Chooses the mode and waits for the catalogue
    private fun choose(mode: String) {
        click(mode)
        // "Langage" is a category of the local catalogue. The server test waits for its own group
        // name instead.
        composeRule.waitUntil(5000) { composeRule.onAllNodesWithText("Langage").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openConfig(email: String, mode: String) {
        composeRule.logIn(email)
        click("Commencer un test")
        choose(mode)
    }

    @Test
    fun configFromLocalFileThenRecapInCheckOrder() {
        openConfig("recap@example.com", "Auto-évaluation")
        scrollClick("Langage")
        // Langage: Lecture de mots, Dénomination d'images, Compréhension, Répétition de phrase
        checkboxes()[2].performScrollTo().performClick()
        checkboxes()[0].performScrollTo().performClick()
        scrollClick("Valider")
        composeRule.onNodeWithText("Mode : Auto-évaluation").assertIsDisplayed()
        composeRule.onNodeWithText("1. Compréhension").assertIsDisplayed()
        composeRule.onNodeWithText("2. Lecture de mots").assertIsDisplayed()
        scrollClick("Commencer")
        // Commencer must leave the recap page.
        composeRule.onNodeWithText("Récapitulatif").assertDoesNotExist()
    }

    @Test
    fun typeChoiceSetsCameraThatFiltersTestsAndEmptySelectionIsRefused() {
        openConfig("filter@example.com", "Hétéro-évaluation")
        // The activity-scoped CameraViewModel must report the back camera once Hétéro-évaluation
        // is chosen.
        assertFalse(ViewModelProvider(composeRule.activity)[CameraViewModel::class.java].isFrontCamera().value)
        scrollClick("Valider")
        // Nothing is ticked, so Valider shows a message instead of opening the recap.
        composeRule.onNodeWithText("Veuillez sélectionner au moins un test").assertIsDisplayed()
        scrollClick("Attention")
        // In Hétéro-évaluation, Attention lists Orientation and Motricité lacks Bras levés.
        // Auto-évaluation, checked below, gives the reverse.
        composeRule.onNodeWithText("Orientation").assertExists()
        scrollClick("Motricité")
        composeRule.onNodeWithText("Bras levés").assertDoesNotExist()
        scrollClick("Retour")
        choose("Auto-évaluation")
        scrollClick("Attention")
        composeRule.onNodeWithText("Stroop").assertExists()
        composeRule.onNodeWithText("Orientation").assertDoesNotExist()
        scrollClick("Motricité")
        composeRule.onNodeWithText("Bras levés").assertExists()
    }

    @Test
    fun catalogueComesFromTheServerElseFromTheLocalFile() {
        // The handler reads status on each request, so assigning it later changes the next
        // response without restarting the server.
        var status = 500
        val json = """{"groupes":[{"id_groupe":1,"nom":"Groupe serveur"}],"tests":[{"id_test":1,"id_groupe":1,"nom":"Test serveur","a_consigne":"x"}]}"""
        // Port 0 lets the system choose a free port, which is read back later through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/categories") { exchange ->
            exchange.sendResponseHeaders(status, json.length.toLong())
            exchange.responseBody.use { it.write(json.toByteArray()) }
        }
        server.start()
        try {
            // commit writes at once, so the server_url key of the settings preferences is set
            // before the catalogue is requested.
            composeRule.activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:${server.address.port}/").commit()
            // An error status: the local file
            openConfig("server@example.com", "Auto-évaluation")
            scrollClick("Retour")
            status = 200
            // Choosing the mode again requests the catalogue anew. With status 200, the server's
            // group replaces the local categories, so Langage is absent.
            click("Auto-évaluation")
            composeRule.waitUntil(5000) { composeRule.onAllNodesWithText("Groupe serveur").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Langage").assertDoesNotExist()
        } finally {
            // Stops the server with no delay, even when an assertion above fails.
            server.stop(0)
        }
    }

    @Test
    fun historyReloadsSavedConfiguration() {
        // Saves a configuration for mode "auto" with test ids 8 and then 1, before the history is
        // opened.
        saveConfig(composeRule.activity, "auto", listOf(CatalogueTest(id_test = 8), CatalogueTest(id_test = 1)))
        openConfig("history@example.com", "Auto-évaluation")
        scrollClick("Historique")
        // The history entry is found by the count in its label, "2 test(s)", matched as a
        // substring.
        composeRule.onNodeWithText("2 test(s)", substring = true).performClick()
        // Only the checked tests show while their categories are collapsed
        composeRule.waitUntil(5000) { checkboxes().fetchSemanticsNodes().size == 2 }
        // Both reloaded tests must be ticked.
        checkboxes().assertAll(isOn())
        scrollClick("Valider")
        // The recap keeps the saved order: id 8, Bras levés, comes first, then id 1, Lecture de
        // mots.
        composeRule.onNodeWithText("1. Bras levés").assertIsDisplayed()
        composeRule.onNodeWithText("2. Lecture de mots").assertIsDisplayed()
    }
}
