/*
 * Wraps a server reply that holds either a result or an error, and turns it into data or a
 * RemoteServiceException.
 */
package dev.qualeren.android.app.data.remote

import com.google.gson.annotations.SerializedName

class Response<R>(
    @SerializedName("result") private val result: R?,
    @SerializedName("error") val error: Error?
) {

    class Error(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String
    )

    /**
     * An error always wins over a result; if both are null, a 404 error with "Empty data!" is
     * thrown instead.
     */
    val data: R
        get() = error?.let { throw RemoteServiceException(it) }
            ?: result
            ?: throw RemoteServiceException(
                Error(
                    code = 404,
                    message = "Empty data!"
                )
            )
}
