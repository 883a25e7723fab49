/*
 * Value for one reel cell: id, payload, active flag and optional background.
 */
package dev.qualeren.android.slots.adapter

import android.graphics.drawable.Drawable

data class SlotsItem<D>(
    val id: Int,
    val data: D,
    val isActive: Boolean = true,
    val background: Drawable? = null
)
