package dev.qualeren.android.app.ui

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * Lets callers pass a single lambda. Page selection and state changes are ignored, so only scroll
 * offsets report pages.
 */
fun ViewPager.addOnPageChangeListener(listener: (Int) -> Unit) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Reports the page once the scroll rests exactly on it
            if (positionOffset == 0f) listener(position)
        }

        override fun onPageSelected(position: Int) = Unit

        override fun onPageScrollStateChanged(state: Int) = Unit
    })
}

fun ViewPager2.addOnPageChangeListener(listener: (Int) -> Unit) {
    // The callback is anonymous and not returned, so callers cannot unregister it later.
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Reports the page once the scroll rests exactly on it
            if (positionOffset == 0f) listener(position)
        }
    })
}
