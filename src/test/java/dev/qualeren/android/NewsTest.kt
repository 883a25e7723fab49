package dev.qualeren.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dev.qualeren.android.app.ui.AppActivity
import dev.qualeren.android.news.pages.NewsPagesFragment
import dev.qualeren.android.news.pages.adapter.PagesAdapter
import dev.qualeren.android.news.pages.adapter.VideoViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    private fun RecyclerView.titles(): List<String> {
        // Titles are read only after every adapter item has a laid-out row, so the order matches
        // the adapter.
        waitUntil { childCount > 0 && childCount == adapter?.itemCount }
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.item_title).text.toString() }
    }

    @Test
    fun newsTabListsBothKindsAndATapOpensThePagesAtThatItem() {
        signIn()
        val activity = launch()
        val news = activity.shown<RecyclerView>(R.id.list_news)
        assertEquals(listOf("How the club card works", "Winter sale starts"), news.titles())
        assertEquals(listOf("Choosing winter boots", "Gifts under 1000"), activity.findViewById<RecyclerView>(R.id.list_articles).titles())

        // Tapping the second news item must open the pages at index 1, with both news items as
        // pages.
        news.getChildAt(1).performClick()
        val pager = activity.shown<ViewPager2>(R.id.page_list)
        waitUntil { activity.render(); pager.currentItem == 1 && pager.adapter?.itemCount == 2 }
        assertEquals(activity.getString(R.string.news_pages_appbar_title), activity.findViewById<TextView>(R.id.appbar_title_text).text)

        activity.findViewById<ImageView>(R.id.btn_prev).performClick()
        waitUntil { activity.render(); pager.currentItem == 0 }
        activity.findViewById<ImageView>(R.id.btn_next).performClick()
        waitUntil { activity.render(); pager.currentItem == 1 }
    }

    @Test
    fun videoPageShowsItsThumbnailAndPlayOpensTheVideo() {
        signIn()
        // The link opens news item 12 directly on its page, whose title is that of the first news
        // item in the list test above.
        val activity = launch("lumaria://news/news/12")
        val play = activity.shown<ImageView>(R.id.video_play)
        waitUntil { activity.findViewById<ImageView>(R.id.video_thumbnail).drawable != null && play.visibility == View.VISIBLE }
        assertEquals("How the club card works", activity.findViewById<TextView>(R.id.text_title).text)

        play.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=Lumaria_01a"), intent.data)
    }

    @Test
    fun videoPageBoundAgainWhileItsThumbnailSetsUpLoadsTheLastBoundVideo() {
        signIn()
        val activity = launch("lumaria://news/news/12")
        val play = activity.shown<ImageView>(R.id.video_play)
        waitUntil { play.visibility == View.VISIBLE }
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, and the shown
        // page's holder is found from its play button.
        val list = activity.findViewById<ViewPager2>(R.id.page_list).getChildAt(0) as RecyclerView
        val holder = list.findContainingViewHolder(play) as VideoViewHolder
        val adapter = list.adapter as PagesAdapter
        val page = adapter.currentList[holder.bindingAdapterPosition]
        // Binding a changed coverUrl and then the original straight away must end with the
        // progress hidden and play visible, so the last bind's result is the one that stays.
        holder.bind(page.copy(coverUrl = "https://example.com/clip"), adapter.imageLoader)
        holder.bind(page, adapter.imageLoader)
        waitUntil { activity.findViewById<ProgressBar>(R.id.video_progress).visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, play.visibility)
    }

    @Test
    fun newsPagesCoveredByAnotherPageLetTheirViewGo() {
        signIn()
        val controller = Robolectric.buildActivity(AppActivity::class.java,
            Intent(app(), AppActivity::class.java).putExtra("android", "lumaria://news/news/12")).setup()
        val activity = controller.get()
        activity.shown<ViewPager2>(R.id.page_list)
        val pages = activity.supportFragmentManager.findFragmentById(R.id.appNavHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as NewsPagesFragment
        // newIntent delivers a rubrics link to the same activity, which moves away from the news
        // pages.
        controller.newIntent(Intent(app(), AppActivity::class.java).putExtra("android", "lumaria://rubrics/1"))
        // The condition requires both that the pages fragment's view is destroyed and that the
        // rubric page shows a discount.
        waitUntil { pages.view == null && activity.findViewById<TextView>(R.id.discount_percent)?.text?.isNotEmpty() == true }
        // With its view gone, the fragment's pagesAdapter must have no registered observers left.
        assertFalse(pages.pagesAdapter.hasObservers())
    }
}
