/*
 * Retrofit endpoint: a suspending GET on stock/list that returns stocks and rubrics inside a
 * Response wrapper.
 */
package dev.qualeren.android.sale.remote

import retrofit2.http.GET

import dev.qualeren.android.app.data.remote.Response

interface StocksAndRubricsService {

    @GET("stock/list")
    suspend fun getStocksAndRubrics(): Response<StocksAndRubricsResponse>
}
