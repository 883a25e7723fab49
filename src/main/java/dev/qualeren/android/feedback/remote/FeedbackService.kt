/*
 * Retrofit API that fetches the remote settings with a GET on the settings path.
 */
package dev.qualeren.android.feedback.remote

import retrofit2.http.GET

import dev.qualeren.android.app.data.remote.Response

interface FeedbackService {

	@GET("settings")
	suspend fun getSettings(): Response<SettingsResponse>

}
