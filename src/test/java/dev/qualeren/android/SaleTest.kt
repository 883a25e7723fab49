/*
 * Robolectric tests for the Sale tab: its rubrics and stocks lists, the price pages a rubric
 * opens, the schema pages a stock opens, and RubricsPagesViewModel's choice and order of prices.
 * openSaleTab and browsePages are chained after launch, and each test clicks the first row of a
 * list before browsing the opened pages.
 */
package dev.qualeren.android

import android.app.Activity
import android.graphics.Paint
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dev.qualeren.android.sale.rubrics.RubricsPagesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaleTest {

    private fun RecyclerView.titles(): List<String> {
        waitUntil { childCount > 0 && childCount == adapter?.itemCount }
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.item_title).text.toString() }
    }

    /**
     * Clicks the Sale tab and returns the same activity once the rubrics list is shown.
     */
    private fun Activity.openSaleTab(): Activity = apply {
        shown<Button>(R.id.btn_sale).performClick()
        waitUntil { render(); findViewById<RecyclerView>(R.id.list_rubrics)?.isShown == true }
    }

    /** Moves forward and back on the pages, whose count it returns. */
    private fun Activity.browsePages(): Int {
        val pager = shown<ViewPager2>(R.id.page_list)
        // At least two pages are needed for btn_next to move anywhere.
        waitUntil { render(); (pager.adapter?.itemCount ?: 0) > 1 }
        findViewById<ImageView>(R.id.btn_next).performClick()
        waitUntil { render(); pager.currentItem == 1 }
        findViewById<ImageView>(R.id.btn_prev).performClick()
        waitUntil { render(); pager.currentItem == 0 }
        // The pager is left on page 0, so the callers' checks read the first page.
        return pager.adapter!!.itemCount
    }

    @Test
    fun saleTabListsRubricsAndStocks() {
        signIn()
        val activity = launch().openSaleTab()
        assertEquals(listOf("Shoes", "Home"), activity.findViewById<RecyclerView>(R.id.list_rubrics).titles())
        assertEquals(listOf("Two for one"), activity.findViewById<RecyclerView>(R.id.list_stocks).titles())
    }

    @Test
    fun rubricOpensItsPricePages() {
        signIn()
        val activity = launch().openSaleTab()
        // titles() is called only for its wait, so the first row exists before it is clicked.
        activity.findViewById<RecyclerView>(R.id.list_rubrics).apply { titles() }.getChildAt(0).performClick()
        assertEquals(2, activity.browsePages())
        assertEquals("Shoes", activity.findViewById<TextView>(R.id.appbar_title_text).text)
        // The first page must show -10%, and its old price, price2, must be drawn struck through.
        waitUntil { activity.findViewById<TextView>(R.id.discount_percent)?.text == "-10%" }
        val oldPrice = activity.findViewById<TextView>(R.id.price2)
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun onlyPricesActiveNowAreShownInPositionOrder() {
        // The view model is built from the app component's Retrofit alone, without any screen.
        val viewModel = RubricsPagesViewModel(app().appComponent.provideRetrofit())
        viewModel.loadPrices(1)
        waitUntil { viewModel.pages.value != null }
        // Rubric 1 yields ids 102 then 101: only prices active now are kept, ordered by position
        // rather than by id.
        assertEquals(listOf(102, 101), viewModel.pages.value!!.map { it.id })
    }

    @Test
    fun stockOpensItsSchemaPages() {
        signIn()
        val activity = launch().openSaleTab()
        activity.findViewById<RecyclerView>(R.id.list_stocks).apply { titles() }.getChildAt(0).performClick()
        assertEquals(2, activity.browsePages())
        waitUntil { activity.findViewById<TextView>(R.id.limitation)?.text == "The cheaper item is free" }
    }
}
