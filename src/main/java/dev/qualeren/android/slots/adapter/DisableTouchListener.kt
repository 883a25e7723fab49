package dev.qualeren.android.slots.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Takes every touch from the list and drops it, so the user can't scroll a reel the app spins.
 */
class DisableTouchListener : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
}
