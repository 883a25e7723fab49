/*
 * Boots the app: a lazily built dependency component, analytics started first in onCreate, and a
 * throwable handler that signs the user out on Unauthorised. The sign-out runs on the process
 * lifecycle scope. It revokes the session, shows a toast, clears the push token off the main
 * thread, then opens AppActivity in a new task.
 */
package dev.qualeren.android.app

import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dev.qualeren.android.app.di.AppComponent
import dev.qualeren.android.app.timber.LoggingAndCrashes
import dev.qualeren.android.app.ui.AppActivity
import dev.qualeren.android.app.ui.localizedMessageResId
import dev.qualeren.android.auth.Unauthorised
import dev.qualeren.android.firebase.messaging.PushService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketApp : Application() {

    val appComponent: AppComponent by lazy { AppComponent.create(applicationContext) }

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate() {
        super.onCreate()
        // init Firebase Analytics immediately
        appComponent.provideAnalytics()

        // The handler returns true only for Unauthorised, after starting the sign-out; every other
        // throwable gets false.
        LoggingAndCrashes.init(false) { t ->
            when (t) {
                is Unauthorised -> {
                    signOut(t)
                    true
                }
                else -> false
            }
        }
    }

    private fun signOut(t: Throwable) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val auth = appComponent.provideAuth()
            // When this bearer is null or empty, the takeIf below yields null and the coroutine
            // returns before any toast or token reset.
            val user = auth.user
            // revoke token
            auth.takeIf { !user?.bearer.isNullOrEmpty() }?.signOut() ?: return@launch
            Toast.makeText(applicationContext, t.localizedMessageResId, Toast.LENGTH_SHORT).show()
            withContext(Dispatchers.IO) {
                // delete push notification token!
                PushService.resetToken(appComponent.provideMessaging())
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because this starts from the application context,
            // not from an activity.
            startActivity(
                Intent(applicationContext, AppActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
            )
        }
    }

}
