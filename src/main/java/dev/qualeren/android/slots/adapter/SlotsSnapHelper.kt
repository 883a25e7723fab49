/*
 * Snap helper that reports the adapter position of the snapped view once that view sits exactly on
 * its snap line.
 */
package dev.qualeren.android.slots.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class SlotsSnapHelper(private val onSnap: ((Int) -> Unit)? = null) : LinearSnapHelper() {

    /**
     * Both axis offsets must be zero; while either is non-zero the view is still settling and no
     * callback fires.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? =
        super.findSnapView(layoutManager)?.also { snapView ->
            layoutManager?.let { lm ->
                calculateDistanceToFinalSnap(lm, snapView)!!
                    .takeIf { it.all { snapOffset -> snapOffset == 0 } }
                    ?.let { lm.getPosition(snapView) }
                    ?.let { onSnap?.invoke(it) }
            }
        }
}
