/*
 * Holds one personal discount as Gson reads it from the JSON keys in the annotations. startDate
 * and endDate build a new Date on every read, so startTms 1 gives 1000 ms.
 */
package dev.qualeren.android.card.remote

import com.google.gson.annotations.SerializedName

import java.util.Date

class PersonalDiscountResponse(
    @field:SerializedName("externalId") val id: Int,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("discount") val discount: Int,
    @field:SerializedName("startTms") val startTms: Long,
    @field:SerializedName("endTms") val endTms: Long,
) {
    // Timestamps are given in seconds
    val startDate: Date
        get() = Date(startTms * 1000)

    val endDate: Date
        get() = Date(endTms * 1000)
}
