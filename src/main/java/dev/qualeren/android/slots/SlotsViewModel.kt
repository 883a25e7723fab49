/*
 * Builds the state for a four-reel slot screen of discount categories, and the sale and QR code
 * derived from what is picked. loadSlotsCategories fetches and ranks categories, then onChangeData
 * builds the reel rows and seeds the selections. onSelect, onShort and onRequestSale recompute the
 * sale from the active selections, and onRequestQR encodes it into a bitmap. The methods share
 * _categories, _selections and _isCrop, so selections are only seeded once categories have loaded.
 */
package dev.qualeren.android.slots

import android.graphics.Point
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.RequestBuilder

import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.core.qr.QrUtils
import dev.qualeren.android.slots.remote.SlotsService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Retrofit
import retrofit2.create

class SlotsViewModel(
    val retrofit: Retrofit,
    val imageLoader: RequestBuilder<Drawable>,
    val baseUrl: String,
    val auth: AppAuth,
) : BaseViewModel() {
    /**
     * Created on first use, so building the view model makes no Retrofit call.
     */
    private val service: SlotsService by lazy { retrofit.create<SlotsService>() }
    private var _isCrop = false
    private var _categories = emptyList<SlotsCategory>()
    /**
     * One entry per reel, filled only while empty and never cleared, so a later reload keeps the
     * earlier picks.
     */
    private val _selections = mutableListOf<SlotsCategory>()

    private val _slots = MutableLiveData<SlotsList>()
    private val _sale = MutableLiveData<ComplexSale>()
    private val _qr = MutableLiveData<Event<ComplexSale>>()

    val slots: LiveData<SlotsList>
        get() = _slots
    /**
     * The debounce passes on only the last sale after 1000 ms of quiet, so rapid taps emit once;
     * collection stops 5 s after the last observer leaves.
     */
    @FlowPreview
    val sale
        get() = _sale.asFlow()
            .let { flow ->
                liveData(timeoutInMs = 5000L) {
                    flow.debounce(1000).collect { v -> emit(v) }
                }
            }
    val qr: LiveData<Event<ComplexSale>>
        get() = _qr

    fun loadSlotsCategories(cellImageSize: Int) {
        fetchData {
            val response = withContext(Dispatchers.IO) { service.getCategoryStock().data }
            _categories = withContext(Dispatchers.Default) {
                // Replaces raw positions with dense ranks among the active categories: horizontals
                // 2.5, 0.5 and 7 become 1, 0 and 2. Vertical ranks are then taken the same way,
                // and the second sort keeps the horizontal ranks already assigned.
                response
                    .asSequence()
                    .filter { it.isActive }
                    .sortedBy { it.positionHorizontal }
                    .mapIndexed { index, v ->
                        v.copy(positionHorizontal = index.toFloat())
                    }
                    .sortedBy { it.positionVertical }
                    .mapIndexed { index, v ->
                        v.copy(positionVertical = index.toFloat())
                    }
                    .toList()
                    .map {
                        val name = it.name
                        // The client-facing name falls back to the internal name when absent.
                        val nameForClient = it.nameForClient ?: name
                        SlotsCategory(
                            it.id,
                            name,
                            nameForClient,
                            CategoryDiscounts(
                                it.minDiscount,
                                it.maxDiscount,
                                it.manualDiscount,
                            ),
                            Point(
                                it.positionHorizontal.toInt(),
                                it.positionVertical.toInt(),
                            ),
                            imageLoader.loadImageDrawable(
                                "$baseUrl${it.coverUrl}",
                                cellImageSize,
                                cellImageSize,
                            ),
                            it.isActive,
                            it.updatedAt ?: it.createdAt,
                        )
                    }
            }
            // Rebuilds the rows and selections from the newly replaced list.
            onChangeData()
        }
    }

    fun onShort(isCrop: Boolean) {
        _isCrop = isCrop
        onChangeData()
        // Cropping changes whether the last pick counts, so the sale is recomputed.
        onRequestSale()
    }

    fun onRequestSale() {
        _sale.value = calcComplexSale()
    }

    fun onRequestQR(size: Int) {
        viewModelScope.launch {
            try {
                _progress.value = true
                val content = withContext(Dispatchers.Default) {
                    val sale = calcComplexSale()
                    // A missing user or QR value throws here and ends in the error event below.
                    val client = auth.user?.qr!!
                    val clientStr = QrUtils.contentToText(client, "DK")
                    // Labels are 1-based, for example "Category1=<name>", one per line.
                    val categoriesStr = sale.selection.mapIndexed { index, category ->
                        "Category${index + 1}=${category.name}"
                    }.joinToString(System.lineSeparator())
                    val discountStr = "Discount=${sale.discount}"
                    val qrContent = QrUtils.textToContent("$clientStr\n$categoriesStr\n$discountStr", "KS")
                    val bitmap = QrUtils.qrCodeToBitmap(qrContent, size, size)!!
                    sale.copy(qr = bitmap)
                }
                _qr.value = Event(content)
            } catch (e: Exception) {
                _error.value = Event(Exception("Show QR failed!", e))
            } finally {
                // Runs on both success and failure, so the spinner always clears.
                _progress.value = false
            }
        }
    }

    fun onSelect(slotIndex: Int, categoryIndex: Int) {
        val slots = _slots.value ?: return
        // Any slotIndex outside the seeded selections throws on the assignment below.
        val category = slots.items[slotIndex][categoryIndex]
        _selections[slotIndex] = category
        onRequestSale()
    }

    private fun onChangeData() {
        // All rows are ordered by vertical rank, and the first three share the same list.
        var categories = _categories.sortedBy { it.position.y }
        val rows = mutableListOf(
            categories, // spin 1
            categories, // spin 2
            categories, // spin 3
        )
        // In crop mode only the fourth reel gets inactive copies.
        if (_isCrop) categories = categories.map { it.copy(isActive = false) } // short crop
        rows.add(categories) // spin 4
        if (_selections.isEmpty()) {
            // The default picks are the first four by horizontal rank, or fewer if fewer exist.
            _selections.addAll(_categories.sortedBy { it.position.x }.take(4))
        }
        if (_selections.isNotEmpty()) {
            // The last pick is active only when not cropped, so crop mode drops it from the sale.
            _selections[_selections.lastIndex] = _selections.last().copy(isActive = !_isCrop)
        }
        _slots.value = SlotsList(rows, _selections, _isCrop)
    }

    private fun calcComplexSale(): ComplexSale {
        val selection = _selections.filter { it.isActive }
        // Manual discounts are summed, then capped by the summed maximums: manual 5 and 10 with
        // max 8 and 6 give 15, capped to 14.
        val discount = selection.sumOf { it.discounts.manual.toDouble() }.toInt()
        val discountMax = selection.sumOf { it.discounts.max.toDouble() }.toInt()
        return ComplexSale(selection, minOf(discount, discountMax))
    }
}
