package dev.qualeren.android.news.pages.remote

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

import dev.qualeren.android.app.data.remote.Response

interface NewsPagesService {

    /**
     * Fetches the latest articles; the type argument fills the {type} path segment.
     */
    @f_2("article/last/{type}")
    suspend fun getLatest(@s_2("type") type: String): Response<List<LastNewsResponse>>

}
