package dev.qualeren.android.app.ui

import java.util.concurrent.atomic.AtomicBoolean

class Event<out T>(private val content: T) {

    /**
     * Set on first delivery and never cleared; peekContent still returns the content afterwards.
     */
    private val hasBeenHandled = AtomicBoolean()

    /** Passes the content to [handleContent] only the first time it is called. */
    fun getContentIfNotHandled(handleContent: (content: T) -> Unit) {
        if (!hasBeenHandled.get()) {
            hasBeenHandled.set(true)
            handleContent(content)
        }
    }

    /** Returns the content, even if it's already been handled. */
    fun peekContent(): T = content
}
