/*
 * A vertical LinearLayoutManager whose smooth scroll first jumps near a far target, then scrolls
 * the rest at a fixed pace and stops with the target centred; scrollRange sets both the jump
 * trigger and the landing offset.
 */
package dev.qualeren.android.slots.adapter

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import kotlin.math.abs
import kotlin.random.Random

class SlotsLayoutManager(
    context: Context,
    private val scrollRange: IntRange
) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val prevPosition = findFirstVisibleItemPosition()
        Timber.d("${recyclerView?.tag}.smoothScrollToPosition: from $prevPosition to $position")
        // When the target is too far away, jump near it first so the smooth scroll stays short
        (abs(position - prevPosition).takeIf { it > scrollRange.last })?.let {
            // A true draw gives -1, landing below the target position; a false draw gives 1,
            // landing above it.
            val direction = Random.nextBoolean().takeIf { it }?.let { -1 } ?: 1
            // With scrollRange 5..10, starting at 0 and aiming at 100, the jump lands on 90 to 95
            // or on 105 to 110.
            scrollToPosition(scrollRange.random(Random) * direction + position)
        }

        // Posting lets the jump's layout run before the smooth scroller starts measuring from the
        // new position.
        recyclerView?.post {
            object : LinearSmoothScroller(recyclerView.context) {

                /**
                 * Scrolling takes 75 ms per inch at any density; at 480 dpi that is about 0.16 ms
                 * per pixel.
                 */
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
                    MILLISECONDS_PER_INCH / (displayMetrics?.densityDpi?.toFloat() ?: 1f)

                // Centres the target view inside the box
                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int
                ): Int = ((boxEnd - boxStart) / 2 + boxStart) -
                        ((viewEnd - viewStart) / 2 + viewStart)

            }.apply { targetPosition = position }.let(:: startSmoothScroll)
        }
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 75F
    }
}
