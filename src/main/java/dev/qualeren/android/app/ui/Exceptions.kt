/*
 * Maps throwables to string resource ids for user-facing error text, where -1 means the
 * throwable's own message should be used. The general property checks types in order and sends
 * unknown types on to their cause, so a wrapped HttpException still gets its text.
 */
package dev.qualeren.android.app.ui

import android.content.Context

import androidx.annotation.StringRes

import dev.qualeren.android.R
import dev.qualeren.android.app.data.remote.RemoteServiceException
import dev.qualeren.android.auth.Unauthorised

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

@get:StringRes
internal val Throwable.localizedMessageResId: Int
    get() = when {
        this is Unauthorised -> R.string.message_error_http_401
        // With the smart cast, these calls resolve to the more specific extension properties
        // below, not back to this one.
        this is RemoteServiceException -> localizedMessageResId
        this is HttpException -> localizedMessageResId
        this is TimeoutException || this is SocketTimeoutException || this is UnknownHostException -> {
            R.string.message_error_connection
        }
        else -> cause?.localizedMessageResId ?: R.string.message_error_unknown
    }

@get:StringRes
internal val RemoteServiceException.localizedMessageResId: Int
    get() = if (error.code == 404) R.string.message_error_api_404 else -1

@get:StringRes
internal val HttpException.localizedMessageResId: Int
    get() = when {
        // Order matters: 504 is checked before the general 500 branch, and 404 and 401 before 400.
        // For example, 503 gives 500x and 403 gives 400x.
        code() == 504 -> R.string.message_error_http_504x
        code() >= 500 -> R.string.message_error_http_500x
        code() == 404 -> R.string.message_error_http_404
        code() == 401 -> R.string.message_error_http_401
        code() >= 400 -> R.string.message_error_http_400x
        code() >= 300 -> R.string.message_error_http_300x
        else -> R.string.message_error_http_unknown
    }

/**
 * The text of the mapped string resource, or the throwable's own message where none is mapped.
 */
internal fun Throwable.localizedMessageText(context: Context): String? = localizedMessageResId.let {
    // -1 arises only from a RemoteServiceException, found directly or through a cause, whose code
    // isn't 404.
    if (it == -1) localizedMessage else context.getString(it)
}
