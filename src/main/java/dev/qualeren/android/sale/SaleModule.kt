/*
 * Dagger module that puts SaleViewModel into the ViewModel multibinding map under its class key,
 * bound as ViewModel.
 */
package dev.qualeren.android.sale

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class SaleModule {

    @Binds
    @IntoMap
    @ViewModelKey(SaleViewModel::class)
    abstract fun bindSaleViewModel(viewModel: SaleViewModel): ViewModel
}
