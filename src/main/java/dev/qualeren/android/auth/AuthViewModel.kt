package dev.qualeren.android.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.auth.remote.AuthService
import dev.qualeren.android.core.qr.QrUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * Sign-in by phone: the server sends a one-time code to the number, and the right code brings the
 * access token that AppAuth keeps.
 */
class AuthViewModel(val retrofit: Retrofit, val auth: AppAuth) : BaseViewModel() {

    private val service: AuthService by lazy { retrofit.create(AuthService::class.java) }

    private val _codeSent = MutableLiveData<Event<String>>()
    val codeSent: LiveData<Event<String>> get() = _codeSent

    private val _signedIn = MutableLiveData<Event<Unit>>()
    val signedIn: LiveData<Event<Unit>> get() = _signedIn

    fun validatePhone(phone: String) = fetchData {
        val response = withContext(Dispatchers.IO) { service.validatePhone(mapOf(KEY_PHONE to phone)).data }
        _codeSent.value = Event(response.phone)
    }

    fun validateCode(phone: String, code: String) = fetchData {
        val response = withContext(Dispatchers.IO) {
            service.validateCode(mapOf(KEY_PHONE to phone, KEY_CODE to code)).data
        }
        // The club card's QR carries the phone number.
        auth.signIn(response.access_token, QrUtils.textToContent(phone, QrUtils.PREFIX_PHONE))
        _signedIn.value = Event(Unit)
    }

    private companion object {
        const val KEY_PHONE = "phone"
        const val KEY_CODE = "code"
    }
}
