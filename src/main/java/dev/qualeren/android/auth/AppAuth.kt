package dev.qualeren.android.auth

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

/**
 * The signed-in user lives in the app's preferences. Every instance keeps a copy that follows
 * those preferences, so the HTTP client's instance sees a sign-in or sign-out made by another one.
 */
class AppAuth(context: Context) {

    /**
     * bearer is the API access token, token the push token sent to the API, qr the content of the
     * user's club card QR code.
     */
    class User(val bearer: String, val token: String?, val qr: String?)

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    // A field, because preferences hold their listeners weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> reload() }

    var user: User? = null
        private set

    init {
        reload()
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun reload() {
        user = preferences.getString(KEY_BEARER, null)?.let { bearer ->
            User(bearer, preferences.getString(KEY_TOKEN, null), preferences.getString(KEY_QR, null))
        }
    }

    fun signIn(bearer: String, qr: String) {
        preferences.edit(commit = true) {
            putString(KEY_BEARER, bearer)
            putString(KEY_QR, qr)
        }
        reload()
    }

    /**
     * Returns the user that was signed out, or null when nobody was signed in.
     */
    fun signOut(): User? {
        val signedOut = user ?: return null
        preferences.edit(commit = true) { clear() }
        reload()
        return signedOut
    }

    fun changeToken(token: String) {
        preferences.edit(commit = true) { putString(KEY_TOKEN, token) }
        reload()
    }

    private companion object {
        const val PREFERENCES = "auth"
        const val KEY_BEARER = "bearer"
        const val KEY_TOKEN = "token"
        const val KEY_QR = "qr"
    }
}
