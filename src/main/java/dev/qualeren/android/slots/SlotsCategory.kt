/*
 * Describes one category slot: its discounts, its position as a `Point`, its loaded cover
 * drawable, its active flag and an optional update marker.
 */
package dev.qualeren.android.slots

import android.graphics.Point
import android.graphics.drawable.Drawable

data class SlotsCategory(
    val id: Int,
    val name: String,
    val title: String,
    val discounts: CategoryDiscounts,
    val position: Point,
    val cover: Drawable,
    val isActive: Boolean,
    val updatedAt: String?,
)
