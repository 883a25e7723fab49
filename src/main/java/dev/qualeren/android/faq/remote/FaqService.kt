/*
 * Retrofit endpoint returning FAQ entries wrapped in the shared Response type.
 */
package dev.qualeren.android.faq.remote

import dev.qualeren.android.app.data.remote.Response
import retrofit2.http.GET

interface FaqService {

    @GET("faq/list")
    suspend fun getFAQ(): Response<List<FaqResponse>>
}
