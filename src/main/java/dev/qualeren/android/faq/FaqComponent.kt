/*
 * Dagger graph for the FAQ screen. It builds on the app-wide component and adds the web data and
 * FAQ bindings, then injects them into FaqFragment.
 */
package dev.qualeren.android.faq

import android.content.Context

import dagger.Component

import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.app.di.AppComponent
import dev.qualeren.android.app.di.WebDataModule

@Component(
    dependencies = [AppComponent::class],
    modules = [
        WebDataModule::class,
        FaqModule::class
    ]
)
interface FaqComponent {
    companion object {
        /**
         * Casts the application context to MarketApp, so this throws if the application is any
         * other class.
         */
        fun create(context: Context): FaqComponent =
            DaggerFaqComponent.builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
    }

    fun inject(fragment: FaqFragment)
}
