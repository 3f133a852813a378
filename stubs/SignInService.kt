// Stand-in for the sign-in service: accounts are kept in memory while the app runs, no server.
package com.example.epilepsytestapp.stubs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class Account(val email: String, val password: String, val patientId: Int)

object SignInService {
    private val accounts = mutableMapOf<String, Account>()

    // The signed-in account, as Compose state so that a sign-in or sign-out recomposes its readers
    var currentAccount by mutableStateOf<Account?>(null)
        private set

    // False when the e-mail is blank or already taken; does not sign in.
    fun signUp(email: String, password: String, patientId: Int): Boolean {
        val key = email.trim()
        if (key.isEmpty() || key in accounts) return false
        accounts[key] = Account(key, password, patientId)
        return true
    }

    // False when the e-mail is unknown or the password wrong.
    fun signIn(email: String, password: String): Boolean {
        val account = accounts[email.trim()]?.takeIf { it.password == password } ?: return false
        currentAccount = account
        return true
    }

    fun signOut() {
        currentAccount = null
    }
}
