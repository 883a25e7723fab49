/*
 * Retrofit API that posts the token map as form-encoded fields to change-fcmtoken.
 */
package dev.qualeren.android.firebase.messaging.remote

import dev.qualeren.android.app.data.remote.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FirebaseService {

	@FormUrlEncoded
	@POST("change-fcmtoken")
	suspend fun changeToken(
		@FieldMap data: Map<String, String>
	): Response<Unit>
}
