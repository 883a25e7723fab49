/*
 * Adds FaqViewModel to Dagger's multibound ViewModel map, keyed by its class.
 */
package dev.qualeren.android.faq

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class FaqModule {
    @Binds
    @IntoMap
    @ViewModelKey(FaqViewModel::class)
    abstract fun bindFaqViewModel(viewModel: FaqViewModel): ViewModel
}
