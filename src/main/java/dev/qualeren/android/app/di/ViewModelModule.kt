/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so injecting that type yields the
 * map-backed factory.
 */
package dev.qualeren.android.app.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Suppress("unused")
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory
}
