/*
 * Helpers shared by the Robolectric tests, written as extensions of the Compose rule built on
 * MainActivity. logIn registers an account in SignInService and goes through the real login
 * screen. openRoute skips login: it composes the navigation graph directly with objects the caller
 * keeps, so a test can inspect what the screens write into them.
 */
package com.example.epilepsytestapp

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.example.epilepsytestapp.stubs.SignInService
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.SharedViewModel
import com.example.epilepsytestapp.ui.theme.AppTheme

/**
 * The type that createAndroidComposeRule<MainActivity>() returns, so these helpers extend each
 * test's composeRule.
 */
typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

// Creates an account in the sign-in stand-in and logs in through the login screen; lands on home.
fun AppRule.logIn(email: String, password: String = "motdepasse", patientId: Int = 1) {
    // The result is ignored. For an e-mail already registered, the old account and its password
    // stay, so password must be that one for the login to succeed.
    SignInService.signUp(email, password, patientId)
    onNodeWithText("E-mail").performTextInput(email)
    onNodeWithText("Mot de passe").performTextInput(password)
    onNodeWithText("Se connecter").performClick()
    // Lets the move to home settle before the caller acts.
    waitForIdle()
}

// Replaces the activity's content with the app's themed NavigationGraph, signed in, and opens route.
fun AppRule.openRoute(
    route: String,
    recordedVideos: SnapshotStateList<String>,
    cameraViewModel: CameraViewModel,
    sharedViewModel: SharedViewModel
) {
    // Assigned only when setContent first composes. The waitForIdle below lets that happen before
    // navigate reads it.
    lateinit var navController: NavHostController
    runOnUiThread {
        activity.setContent {
            navController = rememberNavController()
            AppTheme {
                // recordedVideos and both ViewModels come from the caller, so the test can read
                // what the screens add to them.
                NavigationGraph(navController, true, mutableStateListOf(), recordedVideos, cameraViewModel, sharedViewModel) {}
            }
        }
    }
    waitForIdle()
    // Navigation runs on the main thread, only after composition has set navController.
    runOnUiThread { navController.navigate(route) }
    waitForIdle()
}
