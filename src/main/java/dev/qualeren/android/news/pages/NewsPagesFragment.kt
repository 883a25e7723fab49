/*
 * Shows news or article pages in a swipeable ViewPager2 with tabs and prev/next buttons, opening
 * on the requested page. The fragment arguments hold a page id and a page type. The type starts
 * loadPages in the view model. The resulting pages LiveData fills the injected adapter, and the
 * pager then jumps to the page whose id matches. Injection in onAttach runs before the view and
 * the observers use the adapter. The video controller and the tab mediator are created for each
 * view and released in onDestroyView.
 */
package dev.qualeren.android.news.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.addOnPageChangeListener
import dev.qualeren.android.app.ui.getColorAttr
import dev.qualeren.android.app.ui.setTitle
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.tint
import dev.qualeren.android.news.pages.adapter.PagesAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_pages_fragment.view.*
import timber.log.Timber

class NewsPagesFragment() : ViewModelFragment(R.layout.news_pages_fragment) {

    @Inject
    lateinit var pagesAdapter: PagesAdapter

    private var videoPlayer: VideoPlayerController? = null

    private var tabMediator: TabLayoutMediator? = null

    private val viewModel: NewsPagesViewModel by viewModel()

    /**
     * This is null when the fragment was made with the no-arg constructor, so indexOfFirst below
     * finds no match and gives -1.
     */
    private val pageId get() = arguments?.getInt(ARG_PAGE_ID)
    private val pageType get() = arguments?.getString(ARG_PAGE_TYPE)

    /**
     * The id and type go into arguments rather than fields because Android recreates fragments
     * through the no-arg constructor and restores only their arguments.
     */
    constructor(itemId: Int, type: String) : this() {
        arguments = Bundle().apply {
            putInt(ARG_PAGE_ID, itemId)
            putString(ARG_PAGE_TYPE, type)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { showError(it) }
        }

        viewModel.progress.observe(viewLifecycleOwner) { load ->
            view?.progress?.visibility = if (load) View.VISIBLE else View.GONE
        }

        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            // Once the list is applied, jump to the page that was requested
            pagesAdapter.submitList(pages) {
                // For example, page ids [7, 12, 30] with pageId 12 give pos 1, and the pager opens
                // there without animating.
                val pos = pages.indexOfFirst { it.id == pageId }
                showPage(pos, smoothScroll = false)
            }
        }

        // Pages are requested only when a type argument exists; without one the pager stays empty.
        pageType?.let { viewModel.loadPages(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run before onViewCreated and onActivityCreated touch the lateinit
        // pagesAdapter, or they would throw.
        NewsPagesComponent.create(context).inject(this)
    }

    override fun onDestroyView() {
        videoPlayer?.release()
        // The adapter outlives the view, so the pager and the tabs stop observing it here.
        tabMediator?.detach()
        view?.page_list?.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new controller is made for each view, bound to the activity's fragment manager and the
        // video container, and onDestroyView releases it.
        videoPlayer = VideoPlayerController(requireActivity().fragmentManager, R.id.page_video_container)

        view.page_list.also { pager ->
            pagesAdapter.setVideoPlayerCallback {
                videoPlayer?.action(it)
            }

            pager.adapter = pagesAdapter
        }

        view.page_list.addOnPageChangeListener { position ->
            onShowPage(position)
        }

        view.page_tabs.apply {
            // Tabs get no text. The mediator keeps one tab per adapter item, and onShowPage reads
            // that tab count as the page count.
            tabMediator = TabLayoutMediator(this, view.page_list) { tab, _ ->
                tab.text = null
            }.apply { attach() }
        }

        view.btn_prev.setOnClickListener { onPrevPage(it) }
        view.btn_next.setOnClickListener { onNextPage(it) }

        setTitle(
            when (pageType) {
                "news" -> R.string.news_pages_appbar_title
                else -> R.string.articles_pages_appbar_title
            }
        )
    }

    fun onPrevPage(view: View) {
        val root = this.view ?: return
        // The step is relative to the pager's current item and is passed to showPage as it is.
        val page = root.page_list.currentItem - 1
        showPage(page)
    }

    fun onNextPage(view: View) {
        val root = this.view ?: return
        val page = root.page_list.currentItem + 1
        showPage(page)
    }

    private fun onShowPage(pos: Int) {
        view?.let { root ->
            Timber.d("position $pos size ${root.page_tabs.tabCount}")

            // With 5 tabs, position 0 greys the prev button and position 4 greys the next one. A
            // single page greys both.
            val prevColorRes = if (pos == 0) R.attr.color_button_disable else R.attr.color_button_lite
            root.btn_prev.tint(root.context.getColorAttr(prevColorRes))

            val nextColorRes = if (pos == root.page_tabs.tabCount - 1) R.attr.color_button_disable else R.attr.color_button_lite
            root.btn_next.tint(root.context.getColorAttr(nextColorRes))

            Timber.d("prev $prevColorRes next $nextColorRes")
        }
    }

    private fun showPage(page: Int, smoothScroll: Boolean = true) {
        // Once the view is gone this does nothing, so late calls such as the submitList callback
        // are harmless.
        view?.findViewById<ViewPager2>(R.id.page_list)?.also { pager ->
            pager.setCurrentItem(page, smoothScroll)
        }
    }

    companion object {
        private const val ARG_PAGE_ID = "page_id"
        private const val ARG_PAGE_TYPE = "page_type"
    }
}
