/*
 * Binds NewsPagesViewModel into Dagger's ViewModel map under its own class key, so a map-based
 * factory can supply it.
 */
package dev.qualeren.android.news.pages

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class NewsPagesModule {

    @Binds
    @IntoMap
    @ViewModelKey(NewsPagesViewModel::class)
    abstract fun bindNewsPagesViewModel(viewModel: NewsPagesViewModel): ViewModel
}
