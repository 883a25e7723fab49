/*
 * Decides where the app goes after the splash screen. Once injected in onAttach, the fragment
 * launches a coroutine that first probes the API host and then checks for a signed-in user.
 * Without a user it follows the get-card action. Otherwise it starts a data refresh only when the
 * host answered, updates in-app messages and navigates home. The connectivity result changes only
 * whether data is refreshed, never the destination.
 */
package dev.qualeren.android.splash

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dev.qualeren.android.R
import dev.qualeren.android.app.messaging.InAppPushManager
import dev.qualeren.android.app.messaging.updateBackUserMessages
import dev.qualeren.android.app.ui.BaseFragment
import dev.qualeren.android.auth.AppAuth
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SplashFragment : BaseFragment(R.layout.splash_fragment) {

    @Inject lateinit var auth: AppAuth
    @Inject lateinit var messages: InAppPushManager

    // Tries to reach the API host within 3 seconds; any failure counts as offline.
    private suspend fun checkConnection(url: String): Boolean =
        withContext(Dispatchers.IO) {
            // Starts false so any exception, including an unresolvable host, reports offline
            // instead of failing the splash.
            var isReachable = false
            try {
                val host = Uri.parse(url).host
                isReachable = InetAddress.getByName(host)
                    .isReachable(3000)
            } catch (e: Throwable) {
                Timber.w(e, "Check connection failed!")
            }
            isReachable
        }

    private fun isAuthorised(): Boolean {
        return auth.user != null
    }

    private suspend fun refreshData() {
        context?.let { RefreshDataWork.start(it) }
    }

    private fun updateInAppMessages() {
        messages.updateBackUserMessages()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects here so auth and messages are set before the coroutine in onActivityCreated
        // reads them.
        SplashComponent.create(context).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val isConnected = checkConnection(getString(R.string.market_api_url))
            // The reachability probe has already run by this point, so users who are not signed in
            // still wait for it.
            val nextFragment = when {
                !isAuthorised() -> R.id.action_splash_to_get_card
                else -> {
                    if (isConnected) {
                        refreshData()
                    }
                    updateInAppMessages()
                    R.id.action_splash_to_home
                }
            }

            findNavController()
                .navigate(nextFragment, null, null)
        }
    }
}
