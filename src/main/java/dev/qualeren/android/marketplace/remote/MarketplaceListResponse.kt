package dev.qualeren.android.marketplace.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Store entry as received; coordinates arrive as separate storeLat and storeLng doubles.
 */
class MarketplaceListResponse(
    @b_2("storeid")
    val id: Int,
    @b_2("position")
    val position: Float,
    @b_2("storeCity")
    val storeCity: String,
    @b_2("storeName")
    val storeName: String,
    @b_2("storeAddress")
    val storeAddress: String,
    @b_2("storePhone")
    val storePhone: String,
    @b_2("storeLat")
    val storeLat: Double,
    @b_2("storeLng")
    val storeLng: Double
)
