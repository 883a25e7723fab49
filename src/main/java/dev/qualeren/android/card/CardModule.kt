/*
 * Puts CardViewModel into Dagger's multibound map of ViewModel instances, keyed by its class
 * through ViewModelKey.
 */
package dev.qualeren.android.card

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class CardModule {

    @Binds
    @IntoMap
    @ViewModelKey(CardViewModel::class)
    abstract fun bindCardViewModel(viewModel: CardViewModel) : ViewModel
}
