/*
 * Robolectric tests drive the sign-up, personal-info and login screens of MainActivity through
 * Compose semantics, finding every node by its French text. The signUp helper starts from login,
 * opens the form, types each labelled field and submits. backToLogin returns from the
 * personal-info page. Accounts sit in the SignInService object, whose signUp refuses an e-mail
 * already taken, so each test uses its own addresses. The After hook clears the signed-in account.
 */
package com.example.epilepsytestapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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
class AccountsTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun signOut() = SignInService.signOut()

    /**
     * Scrolls the node with exactly this text into view before acting, which the long sign-up and
     * profile columns need. The call fails when no node, or more than one node, has the text.
     */
    private fun text(value: String) = composeRule.onNodeWithText(value).performScrollTo()

    // From login: opens signup, fills every field but `skip`, submits.
    private fun signUp(first: String, last: String, email: String, skip: String = "") {
        composeRule.onNodeWithText("S'inscrire").performClick()
        // Fields are found by their label. With skip set to a label, for example "Adresse", that
        // field stays empty so the required-fields check can be reached. The default "" matches no
        // label, so all eight fields are filled.
        listOf("Prénom" to first, "Nom" to last, "Genre" to "F", "Date de naissance" to "01/02/1990",
            "Téléphone" to "0601020304", "Adresse" to "1 rue Haute", "E-mail" to email, "Mot de passe" to "mdp")
            .filter { it.first != skip }
            .forEach { (label, value) -> text(label).performTextInput(value) }
        text("S'inscrire").performClick()
    }

    // From infoPerso, back to login.
    private fun backToLogin() {
        text("Retour").performClick()
        text("Déjà inscrit ? Se connecter").performClick()
    }

    @Test
    fun twoPatientsSignUpAndSeeTheirData() {
        signUp("Alice", "Durand", "alice@signup.fr")
        // After a successful sign-up, every value typed by signUp except e-mail and password is
        // shown.
        listOf("Alice", "Durand", "F", "01/02/1990", "0601020304", "1 rue Haute").forEach { text(it).assertIsDisplayed() }
        // The new account still has to sign in: test type, then login
        text("Continuer").performClick()
        composeRule.onNodeWithText("Auto-évaluation").performClick()
        composeRule.onNodeWithText("Se connecter").assertIsDisplayed()
        // A second patient signed up from login must see only his own data, not Alice's.
        signUp("Bruno", "Petit", "bruno@signup.fr")
        text("Bruno").assertIsDisplayed()
        text("Petit").assertIsDisplayed()
        composeRule.onNodeWithText("Alice").assertDoesNotExist()
    }

    @Test
    fun refusals() {
        // Leaving Adresse empty must block the form with the fill-every-field message.
        signUp("Alice", "Durand", "alice@refus.fr", skip = "Adresse")
        text("Veuillez remplir tous les champs").assertIsDisplayed()
        text("Déjà inscrit ? Se connecter").performClick()
        // Registers the address directly in SignInService, so the form's sign-up below meets an
        // e-mail that is already taken.
        SignInService.signUp("pris@refus.fr", "x", 99)
        signUp("Alice", "Durand", "pris@refus.fr")
        text("Cet e-mail est déjà utilisé").assertIsDisplayed()
        text("Déjà inscrit ? Se connecter").performClick()
        // The account's password is "x", so "faux" reaches the wrong-password case.
        // SignInService.signIn returns false for an unknown e-mail and for a wrong password alike.
        composeRule.onNodeWithText("E-mail").performTextInput("pris@refus.fr")
        composeRule.onNodeWithText("Mot de passe").performTextInput("faux")
        composeRule.onNodeWithText("Se connecter").performClick()
        composeRule.onNodeWithText("E-mail ou mot de passe incorrect").assertIsDisplayed()
    }

    @Test
    fun logInThenProfileShowsSignedInPatient() {
        signUp("Alice", "Durand", "alice@profil.fr")
        backToLogin()
        signUp("Bruno", "Petit", "bruno@profil.fr")
        backToLogin()
        // logIn calls SignInService.signUp again, which returns false for an e-mail already
        // registered through the form. The form's account and its password "mdp" stay, so that
        // password must be typed.
        composeRule.logIn("alice@profil.fr", "mdp")
        composeRule.onNodeWithText("Accueil").assertIsDisplayed()
        composeRule.onNodeWithText("Profil").performClick()
        text("Alice").assertIsDisplayed()
        composeRule.onNodeWithText("Bruno").assertDoesNotExist()
        // Signing in from code while the profile is open must switch the name shown, because
        // currentAccount is Compose state and its readers recompose.
        SignInService.signIn("bruno@profil.fr", "mdp")
        text("Bruno").assertIsDisplayed()
    }
}
