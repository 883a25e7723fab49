/*
 * Loads the pages of one stock: it finds the stock's title in the stock list, fetches that stock's
 * schemas, keeps those whose date window contains the current moment, sorts them by position and
 * publishes them as StocksPage items through pages. The network work runs on the IO dispatcher.
 * Progress is switched on before the request and off in finally.
 */
package dev.qualeren.android.sale.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.app.ui.ddMMyyyyUTC
import dev.qualeren.android.app.ui.timeUTC
import dev.qualeren.android.sale.remote.StocksAndRubricsService
import dev.qualeren.android.sale.stocks.remote.StocksSchemaService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

import timber.log.Timber

import java.text.DateFormat
import java.util.Calendar

class StocksPagesViewModel constructor(
    val retrofit: Retrofit
) : BaseViewModel() {

    /**
     * Both services are created from the injected Retrofit on first use, not when the view model
     * is constructed.
     */
    private val parentService: StocksAndRubricsService by lazy {
        retrofit.create(StocksAndRubricsService::class.java)
    }

    private val service: StocksSchemaService by lazy {
        retrofit.create(StocksSchemaService::class.java)
    }

    val _pages = MutableLiveData<List<StocksPage>>()
    val pages: LiveData<List<StocksPage>>
        get() = _pages

    /**
     * Each call launches its own coroutine, so with overlapping calls the last one to finish sets
     * pages.
     */
    fun loadPrices(id: Int) {
        _progress.value = true
        viewModelScope.launch {
            try {
                _pages.postValue(withContext(Dispatchers.IO) {
                    // now is read once per load, so every schema is compared with the same
                    // instant; after and before are strict, so a window starting or ending exactly
                    // at now is dropped.
                    val now = Calendar.getInstance().timeUTC
                    val sdf = DateFormat.getInstance().ddMMyyyyUTC

                    // first throws NoSuchElementException when no stock has this id, which ends in
                    // the catch below.
                    val parent = parentService.getStocksAndRubrics().data.stocks.first { it.id == id }

                    // Only schemas active right now, ordered by their position
                    service.getSchema(id)
                            .data
                            .filter { now.after(it.startDate) && now.before(it.endDate) }
                            .sortedBy { it.position }
                            .map {
                                StocksPage(
                                        id = it.id,
                                        title = parent.title,
                                        startDate = sdf.format(it.startDate),
                                        endDate = sdf.format(it.endDate),
                                        limitation = it.limitation,
                                        content = it.description,
                                        coverUrl = it.coverUrl ?: "none.jpg"
                                )
                            }
                })
            } catch (e: Throwable) {
                Timber.w(e)
                // On any failure nothing is posted, so pages keeps its previous value.
                _error.value = Event(e)
            } finally {
                _progress.value = false
            }
        }
    }
}
