/*
 * Registers NewsViewModel in the multibound ViewModel map under its class key, so it can be looked
 * up by class.
 */
package dev.qualeren.android.news

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class NewsModule {
    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel::class)
    abstract fun bindNewsViewModel(viewModel: NewsViewModel): ViewModel
}
