/*
 * Declares a Retrofit call that fetches one rubric's price list, putting the id into the request
 * path.
 */
package dev.qualeren.android.sale.rubrics.remote

import retrofit2.http.GET
import retrofit2.http.Path
import dev.qualeren.android.app.data.remote.Response

interface RubricsPricesService {
    @GET("rubric/{id}/prices")
    suspend fun getPrices(@Path("id") id: Int): Response<List<RubricPricesResponse>>
}
