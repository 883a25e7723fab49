/*
 * Observes LiveData holding one-time events, so the callback receives each event's content once,
 * even when LiveData redelivers the last value.
 */
package dev.qualeren.android.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal fun <T> LiveData<Event<T>>.event(
    owner: LifecycleOwner,
    onEventUnhandledContent: (T) -> Unit
) {
    observe(owner, Observer { event ->
        event.getContentIfNotHandled { unhandledContent ->
            onEventUnhandledContent(unhandledContent)
        }
    })
}
