/*
 * Holds a category's minimum, maximum and manual discount values, each defaulting to zero.
 */
package dev.qualeren.android.slots

data class CategoryDiscounts(
    val min: Float = 0f,
    val max: Float = 0f,
    val manual: Float= 0f
)
