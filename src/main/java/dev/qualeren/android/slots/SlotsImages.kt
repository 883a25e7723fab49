/*
 * Suspending wrapper that loads a URL into a `Drawable` scaled with `fitCenter` to the given
 * bounds. It resumes with the image or with an exception carrying the URL.
 */
package dev.qualeren.android.slots

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@SuppressLint("CheckResult")
suspend fun RequestBuilder<Drawable>.loadImageDrawable(url: String, width: Int, height: Int): Drawable = suspendCoroutine { cont ->

    val target = load(url).fitCenter().submit(width, height)

    // Because `get()` blocks, the calling thread stays occupied for the whole load.
    try {
        // Blocks until the request has finished
        cont.resume(target.get())
    } catch (e: Exception) {
        cont.resumeWithException(Exception("Load image failed! $url", e))
    } finally {
        // The target is cancelled after success or failure, and `false` means a running load is
        // not interrupted.
        target.cancel(false)
    }
}
