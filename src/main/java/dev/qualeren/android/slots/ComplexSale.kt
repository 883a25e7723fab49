/*
 * Pairs the chosen categories with one integer discount and an optional QR bitmap.
 */
package dev.qualeren.android.slots

import android.graphics.Bitmap

data class ComplexSale(
    val selection: List<SlotsCategory>,
    val discount: Int,
    val qr: Bitmap? = null
)
