package dev.qualeren.android.app.data.remote

import com.google.gson.annotations.SerializedName as b_2

class Response<R>(
    @b_2("result") private val result: R?,
    @b_2("error") val error: Error?
) {

    class Error(
        @b_2("code") val code: Int,
        @b_2("message") val message: String
    )

    /**
     * A present error always throws, even alongside a result. With neither present, a 404 "Empty
     * data!" error is thrown.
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
