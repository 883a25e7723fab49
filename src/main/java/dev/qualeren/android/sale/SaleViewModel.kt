package dev.qualeren.android.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.f0_2

import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.home.CardsAdapter
import dev.qualeren.android.sale.remote.StocksAndRubricsService

import kotlinx.coroutines.withContext

import r9.k0_2

import ya.z_2

/**
 * The service is created on the first load, not when the view model is built.
 */
class SaleViewModel(
    val retrofit: z_2
) : BaseViewModel() {

    private val service by lazy {
        retrofit.b(StocksAndRubricsService::class.java)
    }

    val _rubrics = f0_2<List<CardsAdapter.ViewModel>>()
    val rubrics: LiveData<List<CardsAdapter.ViewModel>>
        get() = _rubrics
    val _stocks = f0_2<List<CardsAdapter.ViewModel>>()
    val stocks: LiveData<List<CardsAdapter.ViewModel>>
        get() = _stocks

    fun loadStocksAndRubrics() = fetchData {
        // Both lists are published only after the request returns; if it throws, neither list
        // changes.
        val result = withContext(k0_2.c) {
            service.getStocksAndRubrics().data
        }
        // Ascending by position; sortedBy is stable, so equal positions keep server order.
        _rubrics.j(result.rubrics.sortedBy { it.position }
            .map { CardsAdapter.ViewModel(it.id, it.title, it.previewCoverUrl) })
        _stocks.j(result.stocks.sortedBy { it.position }
            .map { CardsAdapter.ViewModel(it.id, it.title, it.previewCoverUrl) })
    }
}
