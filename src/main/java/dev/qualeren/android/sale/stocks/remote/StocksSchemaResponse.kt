package dev.qualeren.android.sale.stocks.remote

import com.google.gson.annotations.SerializedName as b_2

import java.util.Date

class StocksSchemaResponse(
    @b_2("stockid")
    val id: Int,

    @b_2("position")
    val position: Float,

    @b_2("limitation")
    val limitation: String,

    @b_2("description")
    val description: String,

    @b_2("coverUrl")
    val coverUrl: String?,

    @b_2("startTms")
    val startTms: Long,

    @b_2("endTms")
    val endTms: Long
) {
    /**
     * Timestamps are seconds and Date takes milliseconds, so 1700 becomes 1700000. Each read
     * builds a new Date.
     */
    val endDate: Date
        get() = Date(endTms * 1000L)

    val startDate: Date
        get() = Date(startTms * 1000L)
}
