/*
 * Inflates store_fragment through BaseFragment, then hooks the web store button to onViewClick,
 * which asks the system to view the URL held in the web_store_url string resource.
 */
package dev.qualeren.android.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.BaseFragment
import dev.qualeren.android.app.ui.showToast
import dev.qualeren.android.databinding.StoreFragmentBinding
import timber.log.Timber

/**
 * The Store page: its button opens the web shop in the browser.
 */
class StoreFragment : BaseFragment(R.layout.store_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StoreFragmentBinding.bind(view).btnWebStore.setOnClickListener(::onViewClick)
    }

    fun onViewClick(view: View) {
        // Any Throwable here, such as ActivityNotFoundException when no app can open the link, is
        // logged and turned into a toast instead of a crash.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_store_url))))
        } catch (throwable: Throwable) {
            Timber.w(throwable, "Failed! Open web store!")
            showToast(R.string.message_operation_not_supported)
        }
    }
}
