/*
 * Retrofit suspend call that GETs article/list, returning NewsAndArticlesResponse wrapped in
 * Response.
 */
package dev.qualeren.android.news.remote

import retrofit2.http.GET
import dev.qualeren.android.app.data.remote.Response

interface NewsAndArticlesService {

    @GET("article/list")
    suspend fun getNewsAndArticles(): Response<NewsAndArticlesResponse>
}
