/*
 * A text view that reports each change of its text size through a listener.
 */
package dev.qualeren.android.slots

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SizeAwareTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var onTextSizeChangeListener: (Float) -> Unit = { }

    private var lastTextSize = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The check runs after each draw. The listener fires only when the size differs from the
        // last reported one, including the first draw with a non-zero size.
        if (textSize != lastTextSize) {
            lastTextSize = textSize
            onTextSizeChangeListener(lastTextSize)
        }
    }
}
