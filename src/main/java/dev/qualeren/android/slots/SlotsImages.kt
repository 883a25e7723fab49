package dev.qualeren.android.slots

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import m2.j_2
import m2.k_2

import v2.e_2

/**
 * suspendCoroutine runs this block on the caller's thread, and get() blocks it, so keep it off the
 * main thread.
 */
@SuppressLint("CheckResult")
suspend fun loadImageDrawable(imageLoader: RequestBuilder<Drawable>, url: String, width: Int, height: Int): Drawable? = suspendCoroutine { cont ->

    val target = e_2<Drawable>(width, height)
    val request = imageLoader.E(url).v(k_2.b, j_2()).apply { O = true } as RequestBuilder<Drawable>
    request.C(target, target, request, z2.e_2.b)

    try {
        // Blocks until the request has finished
        cont.resume(target.get())
    } catch (e: Exception) {
        // Keeps the cause and adds the url, so the failing image is identifiable.
        cont.resumeWithException(Exception("Load image failed! $url", e))
    } finally {
        // Runs on success and failure alike.
        target.cancel(false)
    }
}
