/*
 * Retrofit interface with one suspending GET call that returns the store list wrapped in the app's
 * Response type.
 */
package dev.qualeren.android.marketplace.remote

import retrofit2.http.GET

import dev.qualeren.android.app.data.remote.Response

interface MarketplaceService {
    @GET("store/list")
    suspend fun getMarketplaceList(): Response<List<MarketplaceListResponse>>
}
