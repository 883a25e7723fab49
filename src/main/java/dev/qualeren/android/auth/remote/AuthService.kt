/*
 * Retrofit interface with two suspend form-encoded POST calls, each sending the given map as form
 * fields: phone-validate returns a CodeResponse and validate-code returns an AuthResponse with an
 * access token.
 */
package dev.qualeren.android.auth.remote

import dev.qualeren.android.app.data.remote.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthService {
    @FormUrlEncoded
    @POST("phone-validate")
    suspend fun validatePhone(@FieldMap data: Map<String, String>): Response<CodeResponse>

    @FormUrlEncoded
    @POST("validate-code")
    suspend fun validateCode(@FieldMap data: Map<String, String>): Response<AuthResponse>
}
