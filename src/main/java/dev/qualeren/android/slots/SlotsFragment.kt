/*
 * Runs a slot-machine style screen built from columns of RecyclerView reels: image and label reels
 * for categories, two digit reels and one unit reel for a discount. View model LiveData drives the
 * screen: slots fill and scroll the category reels, sale scrolls the discount reels, qr opens a
 * dialog, and progress and error update the UI. Snap callbacks report where each reel came to
 * rest. They store that index in a per-reel cache, and label snaps also go to the view model.
 * Reels are bound in onViewCreated, before onActivityCreated registers the observers that fill and
 * scroll them. A reel is scrolled only when its cached index differs from the target.
 */
package dev.qualeren.android.slots

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.onScrollStateChanged
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.showMessage
import dev.qualeren.android.slots.adapter.DisableTouchListener
import dev.qualeren.android.slots.adapter.SlotsAdapter
import dev.qualeren.android.slots.adapter.SlotsDrawableVH
import dev.qualeren.android.slots.adapter.SlotsItem
import dev.qualeren.android.slots.adapter.SlotsLayoutManager
import dev.qualeren.android.slots.adapter.SlotsSnapHelper
import dev.qualeren.android.slots.adapter.SlotsTextVH
import kotlinx.android.synthetic.main.slots_fragment.view.*
import timber.log.Timber

class SlotsFragment : ViewModelFragment(R.layout.slots_fragment) {

    private val viewModel: SlotsViewModel by viewModel()

    /**
     * Reels of the same kind share one pool so their view holders are recycled across columns; the
     * digit and unit reels share the sale pool and the same factory.
     */
    private val imageCellsPool = RecyclerView.RecycledViewPool()
    private val labelCellsPool = RecyclerView.RecycledViewPool()
    private val saleCellsPool = RecyclerView.RecycledViewPool()

    /**
     * Index i of each cache matches reel i, so there can be at most four category reels and three
     * sale reels; null means the reel never snapped and -1 means it is moving.
     */
    private val selectedImageCells: Array<Int?> = arrayOfNulls(4)
    private val selectedLabelCells: Array<Int?> = arrayOfNulls(4)
    private val selectedSaleCells: Array<Int?> = arrayOfNulls(3)

    private lateinit var imageCells: List<RecyclerView>
    private lateinit var labelCells: List<RecyclerView>
    private lateinit var numberCells: List<RecyclerView>
    private lateinit var unitCells: List<RecyclerView>

    private var categoriesCellsCount = 0

    private val sizeImage by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.slots_fragment_cell_image_height)
    }

    /**
     * Digit items use their index as id, so a digit's position in this list is also the adapter
     * position the digit reels are scrolled to.
     */
    private val slotsCellNumbers by lazy(LazyThreadSafetyMode.NONE) {
        listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9").mapIndexed { idx, n ->
            SlotsItem(idx, n)
        }
    }

    private val slotsCellUnits by lazy(LazyThreadSafetyMode.NONE) {
        listOf("%", "%", "%", "%", "%", "%", "%", "%", "%", "%").mapIndexed { idx, s ->
            SlotsItem(idx, s)
        }
    }

    private val factorySaleVH by lazy(LazyThreadSafetyMode.NONE) {
        { parent: ViewGroup, itemType: Int ->
            SlotsTextVH.create(
                parent, itemType, R.layout.slots_cell_text_item_large
            )
        }
    }

    private val cellsColorDisable by lazy(LazyThreadSafetyMode.NONE) {
        val value = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.color_slots_cell_disable, value, true)
        value.data
    }

    private val cellsColorEnabled by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(requireContext(), android.R.color.transparent)
    }

    /**
     * All three sale reels reduce snap positions with this one count, which is why the digit and
     * unit lists must be the same length (10 here).
     */
    private val salesCellsCount by lazy(LazyThreadSafetyMode.NONE) {
        require(slotsCellUnits.size == slotsCellNumbers.size) { "Sales cells arrays not equals!" }
        slotsCellNumbers.size
    }

    private val settings by lazy {
        requireContext().getSharedPreferences("slots_settings", Context.MODE_PRIVATE)
    }

    /**
     * Observers are registered before loadSlotsCategories, so the first results reach
     * onSlotsChanged and the other handlers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            error.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled {
                    showError(it)
                }
            }
            progress.observe(viewLifecycleOwner, ::onProgress)
            slots.observe(viewLifecycleOwner, ::onSlotsChanged)
            sale.observe(viewLifecycleOwner) {
                selectSlotsSales(it.discount)
            }
            qr.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled { sale ->
                    if (sale.qr != null) {
                        showSaleQr(sale)
                    }
                }
            }
            loadSlotsCategories(sizeImage)
        }
    }

    fun onProgress(show: Boolean) {
        view?.run {
            group_progress.isInvisible = !show
        }
    }

    /**
     * Filling comes before selecting so that the adapters already hold items when selectSlotCell
     * reads itemCount.
     */
    fun onSlotsChanged(list: SlotsList) {
        fillSlotsCategories(list.items)
        selectSlotsCategories(list.selection)
        view?.run {
            check_short?.run {
                isChecked = list.isCrop
            }
        }
        // The block returns true, so the welcome runs on the first slots update only and then sets
        // the stored flag.
        checkFirstShow {
            showWelcome()
            true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.w("onAttach")
        // Injection happens here, before onViewCreated and onActivityCreated use the view model.
        SlotsComponent.create(context).inject(this)
    }

    /**
     * Drops the reels of the destroyed view; the next onViewCreated binds them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        imageCells = emptyList()
        labelCells = emptyList()
        numberCells = emptyList()
        unitCells = emptyList()
    }

    override fun onResume() {
        super.onResume()
        // Returning false leaves the flag unset, so the instruction shows on every resume until
        // onSlotsChanged stores true.
        checkFirstShow {
            showInstruction()
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSlotsCategories(view)
        bindSlotsSale(view)

        with(view) {

            check_short.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onShort(isChecked)
            }

            btn_show_qr.setOnClickListener(::requestQr)

            appbar_bth_info.setOnClickListener {
                showInstruction()
            }

            appbar_bth_help.setOnClickListener {
                showWelcome()
            }

            check_long_text.onTextSizeChangeListener = { onTextSizeChanged(it) }
        }
    }

    /**
     * The QR size is three quarters of the screen width, for example 810 pixels on a 1080-pixel
     * screen.
     */
    fun requestQr(view: View) {
        val sizeFraction = 0.75f
        val sizePixels = view.resources.displayMetrics.widthPixels * sizeFraction
        viewModel.onRequestQR(sizePixels.toInt())
    }

    /**
     * Label reels start empty and get a DisableTouchListener, and their items are not fixed size;
     * image reels have neither. Both kinds are filled later by fillSlotsCategories.
     */
    private fun bindSlotsCategories(view: View) {
        labelCells = view.slots_texts.children.toList().mapIndexed { i, cell ->
            bindSlotsList(
                (cell as RecyclerView).apply { tag = "Texts$i" },
                labelCellsPool,
                factory = SlotsTextVH.Companion::create,
                items = emptyList(),
                snapListener = { onSnapLabel(i, it) },
                touchListener = DisableTouchListener(),
                itemsFixedSize = false,
                scrollListener = { _, state -> onScrollLabel(i, state) },
            )
        }
        imageCells = view.slots_images.children.toList().mapIndexed { i, cell ->
            bindSlotsList(
                (cell as RecyclerView).apply { tag = "Images$i" },
                imageCellsPool,
                factory = SlotsDrawableVH.Companion::create,
                items = emptyList(),
                snapListener = { onSnapImage(i, it) },
                itemsFixedSize = true,
                scrollListener = { _, state -> onScrollImage(i, state) },
            )
        }
    }

    /**
     * Each reel gets the cell divider, an optional touch listener, a SlotsLayoutManager with the
     * given scroll range, and a snap helper that reports positions to snapListener. Its adapter
     * gets the items together with the multiplier, which selectSlotCell later divides itemCount
     * by.
     */
    private fun <I, V : View> bindSlotsList(
        view: RecyclerView,
        pool: RecyclerView.RecycledViewPool,
        factory: (ViewGroup, Int) -> SlotsAdapter.ViewHolder<SlotsItem<I>, V>,
        items: List<SlotsItem<I>>,
        snapListener: (Int) -> Unit,
        touchListener: RecyclerView.OnItemTouchListener? = null,
        itemsFixedSize: Boolean = true,
        multiplier: Float = MULTIPLIER,
        scrollRange: IntRange = 25..50,
        scrollListener: ((RecyclerView, Int) -> Unit)? = null,
    ): RecyclerView {
        return view.apply {
            setHasFixedSize(itemsFixedSize)
            setRecycledViewPool(pool)

            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    this@SlotsFragment.getDrawable(R.drawable.bg_slots_cell_box_divider)
                )
            }
            addItemDecoration(divider)

            if (touchListener != null) {
                addOnItemTouchListener(touchListener)
            }

            layoutManager = SlotsLayoutManager(context, scrollRange)

            SlotsSnapHelper(snapListener).attachToRecyclerView(this)

            if (scrollListener != null) {
                onScrollStateChanged { view, state -> scrollListener(view, state) }
            }

            adapter = SlotsAdapter(factory).apply {
                setList(items, multiplier)
            }
        }
    }

    /**
     * Only the first two children of slots_sale become digit reels, indexed 0 and 1; the separate
     * unit reel uses index 2, matching the order of numbers in selectSlotsSales.
     */
    private fun bindSlotsSale(view: View) {
        numberCells = view.slots_sale.children.toList()
            .take(2)
            .mapIndexed { i, cell ->
                bindSlotsList(
                    (cell as RecyclerView).apply { tag = "Sale$i" },
                    saleCellsPool,
                    factory = factorySaleVH,
                    items = slotsCellNumbers,
                    scrollRange = 5..10,
                    snapListener = { onSnapSale(i, it) },
                    touchListener = DisableTouchListener(),
                    scrollListener = { _, state -> onScrollSale(i, state) },
                )
            }
        unitCells = listOf(
            bindSlotsList(
                view.cell_sale_3.apply { tag = "Sale2" },
                saleCellsPool,
                factory = factorySaleVH,
                items = slotsCellUnits,
                scrollRange = 3..5,
                snapListener = { onSnapSale(2, it) },
                touchListener = DisableTouchListener(),
                scrollListener = { _, state -> onScrollSale(2, state) },
            )
        )
    }

    // Runs the block while the flag is unset and stores the block's result as the new flag.
    private fun checkFirstShow(block: () -> Boolean) {
        // The block runs only while the flag is false or absent, and edit stores its return value.
        settings.takeIf { !it.getBoolean(KEY_FIRST_LAUNCH, false) }
            ?.edit {
                putBoolean(KEY_FIRST_LAUNCH, block())
            }
    }

    /**
     * The outer list must be non-empty, with one inner list per reel, indexed like the reels.
     * categoriesCellsCount comes from the first inner list and is the modulus for later snaps.
     * Label items get the transparent colour when active and the disabled colour otherwise. Image
     * items always get the disabled colour drawable.
     */
    private fun fillSlotsCategories(list: List<List<SlotsCategory>>) {
        categoriesCellsCount = list.first().size

        labelCells.map { it.adapter as SlotsAdapter<SlotsItem<String>, TextView> }.forEachIndexed { i, adapter ->
            adapter.setList(list[i].map { category ->
                SlotsItem(
                    category.id,
                    category.title,
                    category.isActive,
                    ColorDrawable(if (category.isActive) cellsColorEnabled else cellsColorDisable)
                )
            })
        }
        imageCells.map { it.adapter as SlotsAdapter<SlotsItem<Drawable>, ImageView> }.forEachIndexed { i, adapter ->
            adapter.setList(list[i].map { category ->
                SlotsItem(
                    category.id,
                    category.cover,
                    category.isActive,
                    ColorDrawable(cellsColorDisable)
                )
            })
        }
    }

    /**
     * The non-null assertion throws if the resource cannot be loaded.
     */
    private fun getDrawable(@DrawableRes id: Int): Drawable =
        ResourcesCompat.getDrawable(resources, id, context?.theme)!!

    /**
     * The title shows how many categories were selected and the discount; the dialog body is the
     * QR bitmap itself.
     */
    private fun showSaleQr(sale: ComplexSale) {
        val alert = AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.slots_fragment_sale_dialog_title, sale.selection.size, sale.discount))
            .setView(ImageView(requireContext()).apply {
                setImageBitmap(sale.qr)
            })
            .setPositiveButton(R.string.action_close) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        alert.show()
    }

    fun showInstruction() {
        showMessage(R.string.slots_fragmnet_dialog_info_text)
    }

    fun showWelcome() {
    }

    /**
     * Applies the pixel size reported by check_long_text to the three headings so that they stay
     * the same size.
     */
    private fun onTextSizeChanged(size: Float) = view?.run {
        slots_title_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        slots_cells_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        slots_sale_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun onScrollImage(position: Int, scroll: Int) {
        Timber.w("scroll image position: $position state: $scroll")
        // Any non-idle state marks the reel as moving, so the next selection scrolls it even if it
        // later stops on the same item.
        if (scroll != RecyclerView.SCROLL_STATE_IDLE) {
            selectedImageCells[position] = -1
        }
    }

    private fun onScrollLabel(position: Int, scroll: Int) {
        Timber.w("scroll label position: $position state: $scroll")
        if (scroll != RecyclerView.SCROLL_STATE_IDLE) {
            selectedLabelCells[position] = -1
        }
    }

    private fun onScrollSale(position: Int, scroll: Int) {
        Timber.w("scroll sale position: $position state: $scroll")
        if (scroll != RecyclerView.SCROLL_STATE_IDLE) {
            selectedSaleCells[position] = -1
        }
    }

    /**
     * The label reel in the same column is scrolled to the same adapter position, so the label
     * follows the image. categoriesCellsCount must already be non-zero here, because a zero
     * modulus throws.
     */
    private fun onSnapImage(position: Int, snap: Int) {
        Timber.w("snap image position: $position $snap")
        selectedImageCells[position] = snap % categoriesCellsCount
        labelCells[position].smoothScrollToPosition(snap)
    }

    /**
     * The reported index is reduced to one category range, for example snap 5003 with 10
     * categories gives 3.
     */
    private fun onSnapLabel(position: Int, snap: Int) {
        Timber.w("snap label position: $position $snap")
        selectedLabelCells[position] = snap % categoriesCellsCount
        viewModel.onSelect(position, snap % categoriesCellsCount)
    }

    private fun onSnapSale(position: Int, snap: Int) {
        Timber.w("snap sale position: $position $snap")
        selectedSaleCells[position] = snap % salesCellsCount
    }

    /**
     * Scrolls to a random copy near the middle of the repeated list, so the reel can move either
     * way. With itemCount 10000, parts is 10; selection 500 and viewPosition 3 give scroll 5003.
     * The computed position is only logged.
     */
    private fun RecyclerView.selectSlotCell(viewPosition: Int) {
        val parts = (adapter!!.itemCount / MULTIPLIER)
        val selection = (MULTIPLIER_BOUNDS.first..MULTIPLIER_BOUNDS.second).random()
        val scroll = ((selection * parts) + viewPosition).toInt()
        smoothScrollToPosition(scroll)
        val position = scroll % slotsCellUnits.size
        Timber.d("Select cell $selection $scroll $position")
    }

    private fun selectSlotsCategories(selection: List<SlotsCategory>) {
        // An empty selection leaves every reel where it is.
        if (selection.isEmpty()) return
        selectSlotsCategories(imageCells, selectedImageCells, selection)
        selectSlotsCategories(labelCells, selectedLabelCells, selection)
    }

    private fun selectSlotsCategories(
        cells: List<RecyclerView>,
        cache: Array<Int?>,
        selection: List<SlotsCategory>
    ) {
        // selection must have at least as many entries as there are reels; the y of each entry's
        // position is the target index within that reel.
        cells.forEachIndexed { i, cellView ->
            val cellPosition = selection[i].position.y
            // A reel is skipped only when its cache holds exactly the target; null or -1 always
            // triggers a scroll.
            if (cache[i]?.let { it == cellPosition } != true) {
                cellView.selectSlotCell(cellPosition)
            }
        }
    }

    private fun selectSlotsSales(percent: Int) {
        // The QR button is enabled only for a positive discount.
        view?.btn_show_qr?.isEnabled = percent > 0
        val selectPercent = percent.toString()

        // Single digits get a leading zero, so 7 becomes "0" and "7", while 35 becomes "3" and
        // "5".
        val numberFirst = if (selectPercent.length > 1) selectPercent.first().toString() else "0"
        val numberSecond = if (selectPercent.length > 1) selectPercent.last().toString() else selectPercent
        val numbers = arrayOf(
            slotsCellNumbers.indexOfFirst { it.data == numberFirst },
            slotsCellNumbers.indexOfFirst { it.data == numberSecond },
            slotsCellUnits.indexOfFirst { it.data == "%" },
        )

        Timber.w("Select sale $percent = $numberFirst$numberSecond")

        (numberCells + unitCells).forEachIndexed { i, cellView ->
            val selection = numbers[i]
            // As with the categories, a sale reel already resting on its target digit or unit is
            // not scrolled again.
            if (selectedSaleCells[i]?.let { it == selection } != true) {
                cellView.selectSlotCell(selection)
            }
        }
    }

    companion object {

        /**
         * The stored flag records whether the welcome has already been shown.
         */
        private const val KEY_FIRST_LAUNCH = "show_welcome"

        /**
         * This is the factor passed to every adapter with its items, and selectSlotCell divides
         * itemCount by the same value.
         */
        private const val MULTIPLIER = 1000f

        /**
         * The inclusive range 490 to 510 is where selectSlotCell picks the copy of the list to
         * scroll to.
         */
        private val MULTIPLIER_BOUNDS = 490 to 510
    }
}
