/*
 * Gson maps one stock entry from the stock-schema endpoint's JSON onto these fields. The start and
 * end timestamps arrive as seconds and are exposed again as `Date` values.
 */
package dev.qualeren.android.sale.stocks.remote

import com.google.gson.annotations.SerializedName

import java.util.Date

class StocksSchemaResponse(
    @SerializedName("stockid")
    val id: Int,

    @SerializedName("position")
    val position: Float,

    @SerializedName("limitation")
    val limitation: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("coverUrl")
    val coverUrl: String?,

    @SerializedName("startTms")
    val startTms: Long,

    @SerializedName("endTms")
    val endTms: Long
) {
    /**
     * The value is multiplied by 1000 because `Date` takes milliseconds. For example, `endTms`
     * 1700 gives `Date(1700000)`. The `Long` literal keeps the product in `Long` arithmetic.
     */
    val endDate: Date
        get() = Date(endTms * 1000L)

    /**
     * This getter builds a new `Date` on each read, so changing the returned object never affects
     * `startTms`.
     */
    val startDate: Date
        get() = Date(startTms * 1000L)
}
