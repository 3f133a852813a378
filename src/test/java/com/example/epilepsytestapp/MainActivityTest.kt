/*
 * A Robolectric test that MainActivity, started without logging in, shows the login screen: the
 * e-mail and password fields and the sign-up button.
 */
package com.example.epilepsytestapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsLogin() {
        composeRule.onNodeWithText("E-mail").assertIsDisplayed()
        composeRule.onNodeWithText("Mot de passe").assertIsDisplayed()
        composeRule.onNodeWithText("S'inscrire").assertIsDisplayed()
    }
}
