package dev.qualeren.android.app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

/**
 * Dismisses the snackbar when the owner stops, so it does not outlive the screen that showed it.
 */
fun Snackbar.subscribeToLifecycleEvents(owner: LifecycleOwner): Snackbar {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) dismiss()
    }
    owner.lifecycle.addObserver(observer)
    return addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            owner.lifecycle.removeObserver(observer)
        }
    })
}
