/*
 * Passes a RecyclerView's scroll-state changes to a lambda. The listener object is never returned,
 * so the caller cannot remove it.
 */
package dev.qualeren.android.app.ui

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.onScrollStateChanged(listener: (RecyclerView, Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            listener(recyclerView, newState)
        }
    })
}
