/*
 * Displays the marketplace shop list in a RecyclerView that makes up the whole fragment view,
 * backed by a view model shared with the parent. Clicks on a shop pass its id to that view model.
 * Two observed values either refill the list or scroll to one shop.
 */
package dev.qualeren.android.marketplace

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelChildFragment

class ShopListFragment : ViewModelChildFragment(R.layout.shop_list_fragment) {
    private val viewModel: MarketplaceViewModel by parentViewModel()

    val shopListAdapter = ShopListAdapter().apply {
        onCallListener = { viewModel.onCalPhone(it) }
        onPlaceListener = { viewModel.onPlaceAddress(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.shopAddress.observe(viewLifecycleOwner) {
            shopListAdapter.submitList(it)
            // Scrolls to the last entry whenever a non-empty list arrives.
            if (it.isNotEmpty()) (view as? RecyclerView)?.scrollToPosition(it.size - 1)
        }
        viewModel.newAddress.observe(viewLifecycleOwner) { event ->
            val shop = event.peekContent()
            val index = shopListAdapter.currentList.indexOfFirst { it.id == shop.id }
            // A shop that is not in the shown list gives -1 and causes no scroll.
            if (index != -1) (view as? RecyclerView)?.scrollToPosition(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the layout's root view is not a RecyclerView.
        val recyclerView = (view as RecyclerView)
        recyclerView.adapter = shopListAdapter
    }
}
