/*
 * Puts FeedbackViewModel into Dagger's multibound ViewModel map, under its own class as the key.
 */
package dev.qualeren.android.feedback

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dev.qualeren.android.app.di.ViewModelKey

@Module
abstract class FeedbackModule {

    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    @Binds
    abstract fun bindFeedbackViewModel(viewModel: FeedbackViewModel): ViewModel

}
