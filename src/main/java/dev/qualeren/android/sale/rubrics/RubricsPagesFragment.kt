/*
 * Shows a set of pages in a swipeable pager with a tab strip and previous/next buttons, loading
 * the pages through the view model for the page id passed in the arguments. onAttach injects the
 * adapter. onViewCreated then connects the pager, tabs, buttons and title. onActivityCreated
 * observes error, progress and page updates, and then starts loading. When a page list arrives,
 * the pager jumps to the page whose id matches the item id, and each page change recolors the
 * buttons.
 */
package dev.qualeren.android.sale.rubrics

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import timber.log.Timber
import com.google.android.material.tabs.TabLayoutMediator
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.addOnPageChangeListener
import dev.qualeren.android.app.ui.getColorAttr
import dev.qualeren.android.app.ui.setTitle
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.tint
import javax.inject.Inject
import kotlinx.android.synthetic.main.rubrics_pages_fragment.view.*

class RubricsPagesFragment() : ViewModelFragment(R.layout.rubrics_pages_fragment) {

    // Set by the component in onAttach, which must happen before onViewCreated attaches it to the
    // pager.
    @Inject
    lateinit var pagesAdapter: PagesAdapter

    private val viewModel: RubricsPagesViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RubricsPagesComponent.create(context).inject(this@RubricsPagesFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled {
                showError(it)
            }
        })
        viewModel.progress.observe(viewLifecycleOwner, {
            view?.progress?.isVisible = it
        })
        viewModel.pages.observe(viewLifecycleOwner, {
            // The callback runs after the new list is applied, so the index found below refers to
            // pages already in the pager.
            pagesAdapter.submitList(it) {
                // Select the page of the requested item once the list is shown
                val index = it.indexOfFirst { page ->
                    itemId?.let { itemId ->
                        page.id == itemId
                    } ?: false
                }
                // indexOfFirst gives -1 when itemId is null or no page has that id; the jump is
                // instant, not animated.
                showPage(index, false)
            }
            // The first page's title replaces the argument title set in onViewCreated.
            if (it.isNotEmpty()) {
                setTitle(it.first().title)
            }
        })
        pageId?.let(viewModel::loadPrices)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.page_list.adapter = pagesAdapter
        // Every page change, from swipes, tabs or buttons, recolors the buttons through
        // onShowPage.
        view.page_list.addOnPageChangeListener(::onShowPage)

        // The tabs only mark positions, so their text is cleared.
        TabLayoutMediator(view.page_tabs, view.page_list) { tab, _ ->
            tab.text = null
        }.attach()

        view.btn_prev.setOnClickListener(::onPrevPage)
        view.btn_next.setOnClickListener(::onNextPage)

        pageTitle?.let { setTitle(it) } ?: setTitle(R.string.sale_title_rubrics)
    }

    // Null only when no arguments bundle is set; getInt returns 0 for a missing key.
    private val pageId: Int?
        get() = arguments?.getInt("page_id")

    private val itemId: Int?
        get() = arguments?.getInt("item_id")

    private val pageTitle: String?
        get() = arguments?.getString("page_title")

    constructor(
        pageId: Int,
        itemId: Int,
        itemName: String
    ) : this() {
        // The values are kept in the arguments bundle because it survives fragment recreation and
        // constructor parameters do not.
        val arguments = Bundle().apply {
            putInt("page_id", pageId)
            putInt("item_id", itemId)
            putString("page_title", itemName)
        }
        this@RubricsPagesFragment.arguments = arguments
    }

    fun onNextPage(view: View) {
        this@RubricsPagesFragment.view?.let {
            val page = it.page_list.currentItem
            // Moves one page forward from the pager's current item, animated.
            showPage(page + 1, true)
        }
    }

    fun onPrevPage(view: View) {
        this@RubricsPagesFragment.view?.let {
            val page = it.page_list.currentItem
            showPage(page - 1, true)
        }
    }

    private fun onShowPage(position: Int) {
        this.view?.let { view ->
            Timber.d("position $position size ${view.page_tabs.tabCount}")
            val prevColor = when (position == 0) {
                true -> R.attr.color_button_disable
                else -> R.attr.color_button_lite
            }
            // The last position is tabCount - 1. For example, with 3 tabs, position 2 disables
            // next and position 0 disables prev; with one tab, both are disabled.
            val nextColor = when (position == (view.page_tabs.tabCount - 1)) {
                true -> R.attr.color_button_disable
                else -> R.attr.color_button_lite
            }
            view.btn_prev.tint(view.context.getColorAttr(prevColor))
            view.btn_next.tint(view.context.getColorAttr(nextColor))
            Timber.d("prev $prevColor next $nextColor")
        }
    }

    private fun showPage(
        position: Int,
        smoothScroll: Boolean = true
    ) {
        // Does nothing once the view is gone.
        view?.page_list?.setCurrentItem(position, smoothScroll)
    }
}
