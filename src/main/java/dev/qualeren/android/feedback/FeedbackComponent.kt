/*
 * Dagger component that injects FeedbackFragment with bindings from AppComponent. create casts the
 * application context to MarketApp to get it, so it throws under any other application class.
 */
package dev.qualeren.android.feedback

import android.content.Context
import dagger.Component
import dev.qualeren.android.app.di.AppComponent
import dev.qualeren.android.app.MarketApp

@Component(dependencies = [AppComponent::class])
interface FeedbackComponent {

    fun inject(fragment: FeedbackFragment)

    companion object {

        fun create(context: Context): FeedbackComponent = DaggerFeedbackComponent.builder()
            .appComponent((context.applicationContext as MarketApp).appComponent)
            .build()
    }
}
