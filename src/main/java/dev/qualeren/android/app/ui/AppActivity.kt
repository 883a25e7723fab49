/*
 * Hosts the app's navigation graph and sends incoming intents into it. On creation it injects its
 * fields from the application's component, inflates the layout, handles the launching intent and
 * starts an in-app update check. Intents delivered later to the running activity go through the
 * same handler. The handler reads a URL from the "android" extra and navigates only when the graph
 * has a matching deep link.
 */
package dev.qualeren.android.app.ui

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController

import com.google.firebase.messaging.FirebaseMessaging

import timber.log.Timber

import dev.qualeren.android.R
import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.app.update.InAppUpdate
import dev.qualeren.android.auth.AppAuth

import javax.inject.Inject

import kotlinx.coroutines.launch

class AppActivity : AppCompatActivity() {

    @Inject
    lateinit var auth: AppAuth

    @Inject
    lateinit var messaging: FirebaseMessaging

    @Inject
    lateinit var update: InAppUpdate

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.appNavHostFragment).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as MarketApp).appComponent.inject(this@AppActivity)
        // Injection runs first, so the lateinit fields hold values before anything below reads
        // them, since reading one unset would throw.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        Timber.d("onCreate $intent")
        // The nav host must already be inflated by setContentView, because the handler looks up
        // its controller.
        onHandleIntent(intent)
        // The coroutine is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            update.checkUpdate(this@AppActivity)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent $intent")
        onHandleIntent(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged $newConfig")
    }

    private fun onHandleIntent(data: Intent?) {
        Timber.d("onHandleIntent extras ${data?.extras?.keySet()?.joinToString()}")
        // Intents without a string extra named "android" are ignored.
        data?.getStringExtra("android")?.let { url ->
            Timber.d("onHandleDeeplink url $url")
            val deepLink = Uri.parse(url)
            val navController = findNavController(R.id.appNavHostFragment)
            // Checking the graph first skips URLs with no matching deep link, because navigate
            // throws for an unmatched request.
            val hasDeepLinkDestination = navController.graph
                    .hasDeepLink(NavDeepLinkRequest.Builder.fromUri(deepLink).build())
            if (hasDeepLinkDestination) {
                Timber.d("onHandleDeeplink navigate $deepLink")
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(deepLink).build()
                )
            }
        }
    }
}
