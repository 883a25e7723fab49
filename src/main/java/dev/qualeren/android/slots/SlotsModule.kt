/*
 * Puts `SlotsViewModel` into the multibound `ViewModel` map under its class key, so a map-based
 * factory can create it.
 */
package dev.qualeren.android.slots

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class SlotsModule {

    @Binds
    @IntoMap
    @ViewModelKey(SlotsViewModel::class)
    abstract fun bindSlotsViewModel(viewModel: SlotsViewModel): ViewModel

}
