/*
 * Loads the price pages of one rubric and exposes them to the UI as LiveData. loadPrices fetches
 * the rubric list and that rubric's prices on the IO dispatcher, keeps the prices whose period
 * contains the current moment, orders them by position and turns each into a RubricsPage with
 * formatted prices and dates. The result is posted to _pages and read through pages, while the
 * inherited _progress and _error report loading state and failures.
 */
package dev.qualeren.android.sale.rubrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.app.ui.ddMMyyyyUTC
import dev.qualeren.android.app.ui.timeUTC
import dev.qualeren.android.sale.remote.StocksAndRubricsService
import dev.qualeren.android.sale.rubrics.remote.RubricsPricesService
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import timber.log.Timber

class RubricsPagesViewModel(val retrofit: Retrofit) : BaseViewModel() {

    /**
     * Both services are built from the same Retrofit instance on first access, which is the first
     * loadPrices call.
     */
    private val parentService: StocksAndRubricsService by lazy {
        retrofit.create(StocksAndRubricsService::class.java)
    }

    private val service: RubricsPricesService by lazy {
        retrofit.create(RubricsPricesService::class.java)
    }

    fun loadPrices(id: Int) {
        // This is set on the calling thread before the coroutine starts, so loadPrices must be
        // called from the main thread.
        _progress.value = true
        viewModelScope.launch {
            try {
                _pages.postValue(withContext(Dispatchers.IO) {
                    val now = Calendar.getInstance().timeUTC
                    val sdf = DateFormat.getInstance().ddMMyyyyUTC

                    val nf = NumberFormat.getNumberInstance(Locale.getDefault())
                    val currencySymbol = Currency.getInstance("RUB").symbol

                    val rubrics = parentService.getStocksAndRubrics().data.rubrics

                    // first throws when no rubric has this id; the catch below reports it as an
                    // error and pages keeps its previous list.
                    rubrics.first {
                        it.id == id
                    }.let { rubric ->
                        // Only prices whose period contains the current moment, ordered by position
                        service.getPrices(id).data.filter {
                            // Both comparisons are strict, so a price whose start or end equals
                            // the current instant is dropped.
                            now.after(it.startDate) && now.before(it.endDate)
                        }.sortedBy {
                            it.position
                        }.map {
                            RubricsPage(
                                it.id,
                                rubric.title,
                                it.discountPercent,
                                "${nf.format(it.price1)} $currencySymbol",
                                "${nf.format(it.price2)} $currencySymbol",
                                sdf.format(it.startDate),
                                sdf.format(it.endDate),
                                it.limitation,
                                it.description,
                                it.coverUrl ?: "none.jpg"
                            )
                        }
                    }
                })
            } catch (t: Throwable) {
                Timber.w(t)
                _error.value = Event(t)
            } finally {
                // withContext has returned to the main dispatcher here, so progress is cleared on
                // that thread after both success and failure.
                _progress.value = false
            }
        }
    }

    val _pages = MutableLiveData<List<RubricsPage>>()

    /**
     * Holds the last successful list; a failed load does not clear it.
     */
    val pages: LiveData<List<RubricsPage>>
        get() = _pages
}
