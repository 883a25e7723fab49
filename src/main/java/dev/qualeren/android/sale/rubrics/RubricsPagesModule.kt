/*
 * Registers RubricsPagesViewModel as a ViewModel in a Dagger multibinding map keyed by its class,
 * so it can be looked up by that class.
 */
package dev.qualeren.android.sale.rubrics

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class RubricsPagesModule {

    @Binds
    @IntoMap
    @ViewModelKey(RubricsPagesViewModel::class)
    abstract fun bindRubricsPagesViewModel(viewModel: RubricsPagesViewModel): ViewModel
}
