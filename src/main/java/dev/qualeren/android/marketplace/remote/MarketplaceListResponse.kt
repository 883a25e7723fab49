/*
 * Describes one store entry as Gson reads it from JSON. Each SerializedName annotation sets the
 * JSON key, so a Kotlin property can be renamed without changing how the JSON is parsed.
 */
package dev.qualeren.android.marketplace.remote

import com.google.gson.annotations.SerializedName

class MarketplaceListResponse(
    @SerializedName("storeid")
    val id: Int,
    @SerializedName("position")
    val position: Float,
    @SerializedName("storeCity")
    val storeCity: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("storeAddress")
    val storeAddress: String,
    @SerializedName("storePhone")
    val storePhone: String,
    @SerializedName("storeLat")
    val storeLat: Double,
    @SerializedName("storeLng")
    val storeLng: Double
)
