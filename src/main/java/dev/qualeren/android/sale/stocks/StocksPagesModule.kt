/*
 * Binds StocksPagesViewModel into Dagger's multibound ViewModel map, keyed by its class.
 */
package dev.qualeren.android.sale.stocks

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class StocksPagesModule {

    @Binds
    @IntoMap
    @ViewModelKey(StocksPagesViewModel::class)
    abstract fun bindStocksPagesViewModel(viewModel: StocksPagesViewModel): ViewModel
}
