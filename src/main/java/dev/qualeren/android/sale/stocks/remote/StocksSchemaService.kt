/*
 * This Retrofit interface fetches the stocks list for one schema id.
 */
package dev.qualeren.android.sale.stocks.remote

import retrofit2.http.GET
import retrofit2.http.Path

import dev.qualeren.android.app.data.remote.Response

interface StocksSchemaService {
    /**
     * The `id` argument fills the `{id}` path segment.
     */
    @GET("/stock-schema/{id}/stocks")
    suspend fun getSchema(
        @Path("id") id: Int
    ): Response<List<StocksSchemaResponse>>
}
