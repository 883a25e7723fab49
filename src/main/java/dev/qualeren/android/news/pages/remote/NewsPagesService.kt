/*
 * Retrofit API fetching the latest news articles for a type path segment, wrapped in Response.
 */
package dev.qualeren.android.news.pages.remote

import retrofit2.http.GET
import retrofit2.http.Path

import dev.qualeren.android.app.data.remote.Response

interface NewsPagesService {

    @GET("article/last/{type}")
    suspend fun getLatest(@Path("type") type: String): Response<List<LastNewsResponse>>

}
