/*
 * Robolectric tests that start AppActivity through launch() without signing in first. They check
 * that the splash subtitle shows the get-card text, and that a deep link opens its screen with the
 * title decoded from the link's query.
 */
package dev.qualeren.android

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsGetCardScreenWithoutUser() {
        val activity = launch()
        val subtitle = activity.shown<TextView>(R.id.text_splash_subtitle)
        assertEquals(activity.getString(R.string.get_card_subtitle), subtitle.text.toString())
    }

    @Test
    fun deepLinkExtraOpensItsScreen() {
        val activity = launch("lumaria://stocks/7?title=Two%20for%20one")
        assertEquals("Two for one", activity.shown<TextView>(R.id.appbar_title_text).text.toString())
        // Polled rather than read once, because the view may be missing or hold other text at
        // first; waitUntil throws after 15 seconds.
        waitUntil { activity.findViewById<TextView>(R.id.limitation)?.text == "The cheaper item is free" }
    }
}
