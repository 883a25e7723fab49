/*
 * Snaps whichever child's start edge is nearest the list's start padding so that it lines up
 * exactly with that edge. The helper works on horizontal and vertical lists alike.
 */
package dev.qualeren.android.app.ui

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest to the list's start edge to that edge.
 */
class StartSnapHelper : LinearSnapHelper() {

    /**
     * A layout manager that can scroll horizontally gets the horizontal helper. Every other layout
     * manager is treated as vertical.
     */
    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = helper(layoutManager)
        // A positive distance scrolls forward. For example, a child starting at 40 px with 16 px
        // start padding gives a distance of 24.
        val distance = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = helper(layoutManager)
        // Children before and after the edge count the same because the distance is absolute. With
        // no attached children, the result is null and nothing snaps.
        return (0 until layoutManager.childCount)
            .mapNotNull { layoutManager.getChildAt(it) }
            .minByOrNull { Math.abs(helper.getDecoratedStart(it) - helper.startAfterPadding) }
    }
}
