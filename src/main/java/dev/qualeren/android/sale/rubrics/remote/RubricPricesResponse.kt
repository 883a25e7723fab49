/*
 * Holds one rubric price entry as Gson reads it from JSON, each field filled from its annotated
 * key, plus two Date views of the timestamps.
 */
package dev.qualeren.android.sale.rubrics.remote

import com.google.gson.annotations.SerializedName
import java.util.Date

class RubricPricesResponse(
    @SerializedName("specPriceid")
    val id: Int,
    @SerializedName("position")
    val position: Float,
    @SerializedName("discountPercent")
    val discountPercent: Int,
    @SerializedName("price1")
    val price1: Int,
    @SerializedName("price2")
    val price2: Int,
    @SerializedName("limitation")
    val limitation: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("coverUrl")
    val coverUrl: String?,
    @SerializedName("startTms")
    val startTms: Long,
    @SerializedName("endTms")
    val endTms: Long,
) {
    // startTms and endTms are in seconds
    val startDate: Date
        get() = Date(startTms * 1000)

    /**
     * Date expects milliseconds, so the seconds value is multiplied by 1000; an endTms of 60
     * becomes 60000 ms after the epoch.
     */
    val endDate: Date
        get() = Date(endTms * 1000)
}
