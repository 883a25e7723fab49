package dev.qualeren.android.sale.stocks.remote

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

import dev.qualeren.android.app.data.remote.Response

/**
 * A suspending call that returns the stocks of one schema id, wrapped in Response.
 */
interface StocksSchemaService {
    @f_2("/stock-schema/{id}/stocks")
    suspend fun getSchema(
        @s_2("id") id: Int
    ): Response<List<StocksSchemaResponse>>
}
