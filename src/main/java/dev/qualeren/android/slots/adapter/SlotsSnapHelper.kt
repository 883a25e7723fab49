package dev.qualeren.android.slots.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper as v_2
import kotlin.Unit as SnapResult

class SlotsSnapHelper(private val onSnap: ((Int) -> SnapResult)? = null) : v_2() {

    /**
     * The callback fires only when the snap view already sits at zero offset on both axes. It can
     * fire on every lookup while the list rests there.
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
