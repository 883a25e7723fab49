/*
 * Colour helpers that resolve a colour resource or a theme attribute to an ARGB int and tint an
 * image with it.
 */
package dev.qualeren.android.app.ui

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

@ColorInt
internal fun ImageView.getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

@ColorInt
internal fun Context.getColorAttr(attrId: Int): Int {
    val typedValue = TypedValue()
    // If the attribute is missing, data keeps its default of 0.
    theme.resolveAttribute(attrId, typedValue, true)
    return typedValue.data
}

internal fun ImageView.tint(@ColorInt color: Int) {
    // SRC_IN keeps the image's alpha and replaces its colour, so the shape shows in the given
    // colour.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
