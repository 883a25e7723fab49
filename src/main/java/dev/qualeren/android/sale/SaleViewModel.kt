/*
 * Loads rubrics and stocks from the server and exposes each as a position-sorted list of card
 * items through read-only LiveData. loadStocksAndRubrics runs the Retrofit call on the IO
 * dispatcher inside fetchData, then maps both lists into CardsAdapter.ViewModel items.
 */
package dev.qualeren.android.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.home.CardsAdapter
import dev.qualeren.android.sale.remote.StocksAndRubricsService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

class SaleViewModel(
    val retrofit: Retrofit
) : BaseViewModel() {

    /**
     * Built on first use, so the Retrofit proxy is created at most once per view model.
     */
    private val service by lazy {
        retrofit.create(StocksAndRubricsService::class.java)
    }

    val _rubrics = MutableLiveData<List<CardsAdapter.ViewModel>>()
    val rubrics: LiveData<List<CardsAdapter.ViewModel>>
        get() = _rubrics
    val _stocks = MutableLiveData<List<CardsAdapter.ViewModel>>()
    val stocks: LiveData<List<CardsAdapter.ViewModel>>
        get() = _stocks

    /**
     * The .value writes run after withContext returns on the caller's dispatcher; LiveData
     * setValue needs that to be the main thread.
     */
    fun loadStocksAndRubrics() = fetchData {
        val result = withContext(Dispatchers.IO) {
            service.getStocksAndRubrics().data
        }
        // sortedBy is stable, so items with equal positions keep server order: positions 2.0, 0.5,
        // 2.0 give 0.5, then both 2.0 items.
        _rubrics.value = result.rubrics.sortedBy { it.position }
            .map { CardsAdapter.ViewModel(it.id, it.title, it.previewCoverUrl) }
        _stocks.value = result.stocks.sortedBy { it.position }
            .map { CardsAdapter.ViewModel(it.id, it.title, it.previewCoverUrl) }
    }
}
