package com.example.epilepsytestapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.example.epilepsytestapp.stubs.SignInService
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun signOut() = SignInService.signOut()

    @Test
    fun startShowsLoginThenHome() {
        composeRule.onNodeWithText("E-mail").assertIsDisplayed()
        composeRule.onNodeWithText("Mot de passe").assertIsDisplayed()
        composeRule.onNodeWithText("S'inscrire").assertIsDisplayed()
        composeRule.logIn("start@example.com")
        composeRule.onNodeWithText("Accueil").assertIsDisplayed()
        composeRule.onNodeWithText("Commencer un test").assertIsDisplayed()
    }
}
