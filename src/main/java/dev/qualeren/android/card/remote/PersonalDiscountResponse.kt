package dev.qualeren.android.card.remote

import com.google.gson.annotations.SerializedName as JsonField

import java.util.Date

class PersonalDiscountResponse(
    @field:JsonField("externalId") val id: Int,
    @field:JsonField("description") val description: String,
    @field:JsonField("discount") val discount: Int,
    @field:JsonField("startTms") val startTms: Long,
    @field:JsonField("endTms") val endTms: Long,
) {
    // Timestamps are given in seconds
    val startDate: Date
        get() = Date(startTms * 1000)

    /**
     * A new Date is built on every access.
     */
    val endDate: Date
        get() = Date(endTms * 1000)
}
