package dev.qualeren.android

import android.widget.TextView
import dev.qualeren.android.app.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsGetCardScreenWithoutUser() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val subtitle = activity.findViewById<TextView>(R.id.text_splash_subtitle)
        assertEquals(activity.getString(R.string.get_card_subtitle), subtitle.text.toString())
    }
}
