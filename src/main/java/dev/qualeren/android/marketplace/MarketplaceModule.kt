/*
 * Adds MarketplaceViewModel to Dagger's ViewModel map, keyed by its class, so it can be created on
 * request.
 */
package dev.qualeren.android.marketplace

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class MarketplaceModule {
    @Binds
    @IntoMap
    @ViewModelKey(MarketplaceViewModel::class)
    abstract fun bindMarketplaceViewModel(viewModel: MarketplaceViewModel): ViewModel
}
