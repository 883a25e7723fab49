/*
 * Home screen. A ViewPager holds five pages, and a bottom bar has one button per page. A button
 * click moves the pager to that button's page, and every page change marks the matching button as
 * selected. The positions in BUTTONS must match the adapter's getItem positions.
 */
package dev.qualeren.android.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.BaseFragment
import dev.qualeren.android.app.ui.addOnPageChangeListener
import dev.qualeren.android.card.CardFragment
import dev.qualeren.android.databinding.HomeFragmentBinding
import dev.qualeren.android.news.NewsFragment
import dev.qualeren.android.sale.SaleFragment
import dev.qualeren.android.slots.SlotsFragment
import dev.qualeren.android.store.StoreFragment

/**
 * The home screen: the News, Sale, Slots, Card and Store pages, switched by the bottom bar.
 */
class HomeFragment : BaseFragment(R.layout.home_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(HomeFragmentBinding.bind(view)) {
            // Using the child fragment manager makes the page fragments belong to this fragment's
            // lifecycle.
            pageList.adapter = PagesAdapter(childFragmentManager)
            pageList.addOnPageChangeListener(::onShowPage)
            listOf(btnHome, btnSale, btnSlots, btnCard, btnStore).forEach { it.setOnClickListener(::onViewClick) }
            // Runs once at setup so the button state matches the initial page, because the
            // listener fires only on later changes.
            onShowPage(pageList.currentItem)
        }
    }

    /**
     * A bottom-bar button shows its page.
     */
    fun onViewClick(button: View) {
        // The button's position in BUTTONS is the page index. For example, btn_card is at index 3,
        // which shows CardFragment.
        view?.findViewById<ViewPager>(R.id.page_list)?.currentItem = BUTTONS.indexOf(button.id)
    }

    // The button of the page on screen is the selected one.
    private fun onShowPage(position: Int) {
        // Exactly the button at the current position is selected, and all others are cleared.
        BUTTONS.forEachIndexed { index, id -> view?.findViewById<View>(id)?.isSelected = index == position }
    }

    private class PagesAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = BUTTONS.size

        /**
         * Position 4, and any higher one, gives the Store page. The count is 5.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> NewsFragment()
            1 -> SaleFragment()
            2 -> SlotsFragment()
            3 -> CardFragment()
            else -> StoreFragment()
        }
    }

    private companion object {
        val BUTTONS = listOf(R.id.btn_home, R.id.btn_sale, R.id.btn_slots, R.id.btn_card, R.id.btn_store)
    }
}
