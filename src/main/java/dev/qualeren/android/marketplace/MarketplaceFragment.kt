/*
 * Shows a marketplace screen with two pages, a shop list and a shop map, inside a ViewPager, plus
 * two buttons that switch pages and are tinted to mark the current one. Dependencies are injected
 * in onAttach. onViewCreated wires the buttons and the page-change listener. onActivityCreated
 * then installs the pager adapter, subscribes to the view model's LiveData streams and only after
 * that starts loading. The page_type and store_id arguments decide whether loaded places lead to a
 * lookup of one store's address, and phone-number events open a bottom sheet that can launch the
 * dialer.
 */
package dev.qualeren.android.marketplace

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import timber.log.Timber
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.addOnPageChangeListener
import dev.qualeren.android.app.ui.setTitle
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.showToast
import dev.qualeren.android.feedback.MenuAdapter

class MarketplaceFragment() : ViewModelFragment(R.layout.marketplace_fragment) {

    /**
     * Each position must match the page that PagesAdapter.getItem returns for it, and each name is
     * compared case-insensitively with page_type, so "map" or "MAP" both select MAP.
     */
    enum class Pages(val position: Int) {
        LIST(0),
        MAP(1)
    }

    /**
     * Creates a [MarketplaceFragment] with the given [pageType] and [storeId].
     */
    constructor(pageType: String, storeId: Int) : this() {
        // Keeping the values in arguments rather than in fields lets them survive recreation,
        // because the framework rebuilds the fragment through the no-arg constructor.
        arguments = Bundle().apply {
            putString("page_type", pageType)
            putInt("store_id", storeId)
        }
    }

    /**
     * Marketplace page type, "list" if absent.
     */
    private val pageType: String
        get() = arguments?.getString("page_type") ?: "list"

    /**
     * Marketplace store Id from the arguments, 0 if absent.
     */
    private val storeId: Int get() = arguments?.getInt("store_id") ?: 0

    private val viewModel: MarketplaceViewModel by viewModel()

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; any
     * throwable, such as having no activity to handle the intent, is logged and shown as a toast
     * instead of crashing.
     */
    private fun dialNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }

            startActivity(intent)
        } catch (ex: Throwable) {
            Timber.w(ex, "Failed! Dial phone break!")

            showToast(R.string.message_operation_not_supported)
        }
    }

    /**
     * Resolves the theme attribute with reference resolution on and returns the raw data field,
     * which holds a color only when the attribute resolves to a color.
     */
    private fun getAttrColor(attributeIdRes: Int): Int {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(attributeIdRes, typedValue, true)
        return typedValue.data
    }

    private fun getColorDrawable(attributeIdRes: Int): ColorDrawable {
        return ColorDrawable(getAttrColor(attributeIdRes))
    }

    /**
     * These drawables are built unsynchronized on first use, which needs an attached context, and
     * are reused for every later tint change.
     */
    private val colorDrawableActive by lazy(LazyThreadSafetyMode.NONE) {
        getColorDrawable(R.attr.color_button_lite)
    }

    private val colorDrawableNormal by lazy(LazyThreadSafetyMode.NONE) {
        getColorDrawable(R.attr.color_button_normal)
    }

    /**
     * Shows a bottom sheet offering to call the given shop phone number.
     */
    internal fun onCallPhone(phoneNumber: String) {
        BottomSheetDialog(requireContext())
            .also { dialog ->
                val view: RecyclerView = dialog.layoutInflater
                    .inflate(R.layout.feedback_dialog_write_us, null) as RecyclerView

                dialog.setContentView(view)

                MenuAdapter()
                    .also { adapter ->
                        val items = listOf(
                            MenuAdapter.ViewModel(
                                View.NO_ID,
                                R.drawable.ic_call_pink_24dp,
                                getString(R.string.marketplace_menu_call_phone, phoneNumber)
                            ),
                            MenuAdapter.ViewModel(
                                R.string.action_cancel,
                                R.drawable.ic_close_grey_32dp
                            )
                        )

                        // Items are told apart by icon rather than id, since the call entry uses
                        // View.NO_ID; tapping call starts the dialer but leaves the sheet open,
                        // while any other item dismisses it.
                        adapter.onItemClickListener = { _, model ->
                            when (model.icon) {
                                R.drawable.ic_call_pink_24dp -> dialNumber(phoneNumber)

                                else -> dialog.dismiss()
                            }
                        }

                        adapter.submitList(items)
                    }
                    .also { adapter ->
                        view.adapter = adapter
                    }

                dialog.show()
            }
    }

    /**
     * Runs on each page change. For example, position 1 gives btn_map the active drawable and
     * btn_list the normal one. It returns quietly when there is no view.
     */
    private fun onShowPage(position: Int) {
        val view = view ?: return

        view.findViewById<Button>(R.id.btn_list)
            .background = colorDrawableActive.takeIf { position == Pages.LIST.position } ?: colorDrawableNormal

        view.findViewById<Button>(R.id.btn_map)
            .background = colorDrawableActive.takeIf { position == Pages.MAP.position } ?: colorDrawableNormal
    }

    /**
     * Does nothing before the view exists or when the pager is missing; the page-change listener
     * then retints the buttons.
     */
    fun showPage(position: Int, smoothScroll: Boolean = true) {
        val view = view ?: return

        view.findViewById<ViewPager>(R.id.page_list)
            ?.also { viewPager ->
                viewPager.setCurrentItem(position, smoothScroll)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // childFragmentManager nests the pages in this fragment, and only the current page is
        // resumed.
        view?.findViewById<ViewPager>(R.id.page_list)
            ?.also { viewPager ->
                viewPager.adapter = PagesAdapter(childFragmentManager)
            }

        // Error, dialNumber and placeAddress are unwrapped through getContentIfNotHandled, while
        // progress, shopAddress and shopPlaces act on every emitted value.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { error ->
                showError(error)
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { isProgress ->
            view?.findViewById<ProgressBar>(R.id.progress)
                ?.visibility = if (isProgress) View.VISIBLE else View.GONE
        }

        viewModel.dialNumber.observe(viewLifecycleOwner) { action ->
            action.getContentIfNotHandled { phoneNumber ->
                onCallPhone(phoneNumber)
            }
        }

        viewModel.placeAddress.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled {
                showPage(Pages.MAP.position)
            }
        }

        viewModel.shopAddress.observe(viewLifecycleOwner) {
            // The map is shown for a new shop address only when page_type names MAP.
            if (Pages.MAP.toString().equals(pageType, ignoreCase = true)) {
                showPage(Pages.MAP.position)
            }
        }

        // When store_id is positive, the store's address is requested for page_type "map" or
        // "list". For example, "list" with store_id 7 calls onNewAddress(7), while "grid", or any
        // store_id of 0, does nothing.
        viewModel.shopPlaces.observe(viewLifecycleOwner) {
            if (Pages.MAP.toString().equals(pageType, ignoreCase = true)) {
                if (storeId > 0) {
                    viewModel.onNewAddress(storeId)
                }
            } else {
                if (Pages.LIST.toString().equals(pageType, ignoreCase = true)
                    && storeId > 0
                ) {
                    viewModel.onNewAddress(storeId)
                }
            }
        }

        // Loading begins after every observer is attached, so the first results reach the UI.
        viewModel.loadMarketplaceList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here, before the view callbacks that read viewModel.
        MarketplaceComponent.create(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ViewPager>(R.id.page_list)
            .also { viewPager ->
                viewPager.addOnPageChangeListener { position ->
                    onShowPage(position)
                }
            }


        view.findViewById<Button>(R.id.btn_list)
            .also { button -> button.setOnClickListener { showPage(Pages.LIST.position) } }

        view.findViewById<Button>(R.id.btn_map)
            .also { button -> button.setOnClickListener { showPage(Pages.MAP.position) } }

        setTitle(R.string.marketplace_appbar_title)
    }

    /**
     * Each page fragment is created once per MarketplaceFragment and returned on every getItem
     * call.
     */
    private val shopListFragment: ShopListFragment by lazy { ShopListFragment() }

    private val shopMapFragment: ShopMapFragment by lazy { ShopMapFragment() }

    inner class PagesAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The count must equal the number of Pages entries, because any other position makes
         * getItem throw.
         */
        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment = when (position) {
            Pages.LIST.position -> shopListFragment
            Pages.MAP.position -> shopMapFragment

            else -> throw IllegalArgumentException("Error! Unknown marketplace page Id!")
        }
    }
}
