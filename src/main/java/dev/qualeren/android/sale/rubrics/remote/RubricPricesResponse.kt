package dev.qualeren.android.sale.rubrics.remote

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

class RubricPricesResponse(
    @b_2("specPriceid")
    val id: Int,
    @b_2("position")
    val position: Float,
    @b_2("discountPercent")
    val discountPercent: Int,
    @b_2("price1")
    val price1: Int,
    @b_2("price2")
    val price2: Int,
    @b_2("limitation")
    val limitation: String,
    @b_2("description")
    val description: String,
    @b_2("coverUrl")
    val coverUrl: String?,
    @b_2("startTms")
    val startTms: Long,
    @b_2("endTms")
    val endTms: Long,
) {
    // startTms and endTms are in seconds
    val startDate: Date
        get() = Date(startTms * 1000)

    /**
     * Multiplying by 1000 in Long keeps large second counts from overflowing, e.g. 90 seconds
     * becomes 90000 milliseconds.
     */
    val endDate: Date
        get() = Date(endTms * 1000)
}
