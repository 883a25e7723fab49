/*
 * Hosts a pager of stock pages with tab dots and prev/next buttons, configured by a page id, an
 * item id and a title held in the fragment arguments. The adapter is injected in onAttach, so it
 * is ready before onViewCreated attaches it to the pager and wires the tabs and buttons.
 * onActivityCreated then observes the view model and requests prices for the page id. Each new
 * page list is submitted to the adapter, and the pager then jumps without animation to the entry
 * whose id equals the item id.
 */
package dev.qualeren.android.sale.stocks

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.addOnPageChangeListener
import dev.qualeren.android.app.ui.getColorAttr
import dev.qualeren.android.app.ui.setTitle
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.tint
import javax.inject.Inject
import kotlinx.android.synthetic.main.stocks_pages_fragment.view.*
import timber.log.Timber

class StocksPagesFragment() : ViewModelFragment(R.layout.stocks_pages_fragment) {

    @Inject
    lateinit var pagesAdapter: PagesAdapter

    private val viewModel: StocksPagesViewModel by viewModel()

    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when there are no arguments.
     */
    private val pageId: Int?
        get() = arguments?.getInt("page_id")

    internal val itemId: Int?
        get() = arguments?.getInt("item_id")

    private val pageTitle: String?
        get() = arguments?.getString("page_title")

    constructor(pageId: Int, itemId: Int, itemName: String) : this() {
        // Storing values in arguments keeps them when the system recreates the fragment through
        // the empty constructor.
        arguments = Bundle().apply {
            putInt("page_id", pageId)
            putInt("item_id", itemId)
            putString("page_title", itemName)
        }
    }

    fun onNextPage(view: View) {
        val root = this.view ?: return
        showPage(root.page_list.currentItem + 1)
    }

    fun onPrevPage(view: View) {
        val root = this.view ?: return
        showPage(root.page_list.currentItem - 1)
    }

    // Greys out the prev/next buttons on the first and last page.
    private fun onShowPage(position: Int) {
        // With 3 tabs, position 0 disables prev and position 2 disables next; with a single tab
        // both are disabled.
        val view = view ?: return
        Timber.d("position $position size ${view.page_tabs.tabCount}")
        val prev =
            if (position == 0) R.attr.color_button_disable else R.attr.color_button_lite
        view.btn_prev.tint(view.context.getColorAttr(prev))
        val next =
            if (position == view.page_tabs.tabCount - 1) R.attr.color_button_disable
            else R.attr.color_button_lite
        view.btn_next.tint(view.context.getColorAttr(next))
        Timber.d("prev $prev next $next")
    }

    fun showPage(position: Int, smooth: Boolean = true) {
        // Does nothing once the view is destroyed.
        view?.page_list?.setCurrentItem(position, smooth)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { showError(it) }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            view?.progress?.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            pagesAdapter.submitList(pages) {
                // Runs in the submitList commit callback, after the adapter holds the new list, so
                // the pager can reach the position.
                val position = pages.indexOfFirst { item -> item.id == itemId }
                showPage(position, smooth = false)
            }
            // The first page's title replaces the title set from the arguments.
            if (pages.isNotEmpty()) setTitle(pages.first().title)
        }
        pageId?.let { viewModel.loadPrices(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must precede onViewCreated, which reads pagesAdapter.
        StocksPagesComponent.create(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.page_list.adapter = pagesAdapter
        view.page_list.addOnPageChangeListener { position -> onShowPage(position) }
        // Tabs get no text and only mark the page position.
        TabLayoutMediator(view.page_tabs, view.page_list) { tab, _ -> tab.text = null }.attach()
        view.btn_prev.setOnClickListener { onPrevPage(it) }
        view.btn_next.setOnClickListener { onNextPage(it) }
        pageTitle?.let { setTitle(it) } ?: setTitle(R.string.sale_title_stocks)
    }
}
