/*
 * Gives fragments a common base and shared helpers for error dialogs, message dialogs and toasts.
 * showError gets a string resource from localizedMessageResId and falls back to the throwable's
 * own message when that returns -1.
 */
package dev.qualeren.android.app.ui

import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import dev.qualeren.android.R

/**
 * Base of the app's fragments; the layout id, when given, is inflated as the fragment's view.
 */
abstract class BaseFragment : Fragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)
}

internal fun Fragment.showError(error: Throwable) {
    // Errors arriving while the fragment is below RESUMED are dropped, not queued.
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
    activity?.let { activity ->
        AlertDialog.Builder(activity).apply {
            // -1 means no resource is mapped, as for a RemoteServiceException whose error code
            // isn't 404.
            if (-1 == error.localizedMessageResId) {
                setMessage(error.localizedMessage)
            } else {
                setMessage(error.localizedMessageResId)
            }
            setNegativeButton(R.string.action_close, null)
        }.show()
    }
}

internal fun Fragment.showMessage(messageId: Int) {
    activity?.let { activity ->
        AlertDialog.Builder(activity).apply {
            setMessage(messageId)
            setNegativeButton(R.string.action_close, null)
        }.show()
    }
}

internal fun Fragment.showToast(messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // A detached fragment has no context, so no toast is shown.
    context?.let { context -> Toast.makeText(context, messageId, duration).show() }
}
