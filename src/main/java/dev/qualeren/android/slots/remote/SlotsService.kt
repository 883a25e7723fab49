/*
 * Retrofit API that fetches the category stock list.
 */
package dev.qualeren.android.slots.remote

import retrofit2.http.GET
import dev.qualeren.android.app.data.remote.Response

interface SlotsService {

    /**
     * This is a suspend call, so it must be made from a coroutine.
     */
    @GET("category-stock")
    suspend fun getCategoryStock(): Response<List<CategoryStocksResponse>>

}
