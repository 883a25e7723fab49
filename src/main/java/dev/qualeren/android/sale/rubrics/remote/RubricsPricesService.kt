package dev.qualeren.android.sale.rubrics.remote

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import dev.qualeren.android.app.data.remote.Response

interface RubricsPricesService {
    /**
     * One call fetches the price list for a single rubric, e.g. id 5 yields rubric/5/prices.
     */
    @f_2("rubric/{id}/prices")
    suspend fun getPrices(@s_2("id") id: Int): Response<List<RubricPricesResponse>>
}
