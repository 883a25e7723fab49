package dev.qualeren.android.sale.remote

import retrofit2.http.GET as f_2

import dev.qualeren.android.app.data.remote.Response

interface StocksAndRubricsService {

    /**
     * One request returns both lists, wrapped in Response; callers read its data.
     */
    @f_2("stock/list")
    suspend fun getStocksAndRubrics(): Response<StocksAndRubricsResponse>
}
