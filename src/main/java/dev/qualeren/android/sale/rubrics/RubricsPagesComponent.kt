/*
 * A Dagger component that injects RubricsPagesFragment and supplies a PagesAdapter, taking its
 * bindings from the application-wide AppComponent.
 */
package dev.qualeren.android.sale.rubrics

import android.content.Context

import dagger.Component

import dev.qualeren.android.app.di.AppComponent
import dev.qualeren.android.app.MarketApp

@Component(dependencies = [AppComponent::class])
interface RubricsPagesComponent {

    fun inject(fragment: RubricsPagesFragment)

    fun pagesAdapter(): PagesAdapter

    companion object {
        /**
         * The application object must be a MarketApp, or the cast throws ClassCastException.
         */
        fun create(context: Context): RubricsPagesComponent {
            return DaggerRubricsPagesComponent.builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
        }
    }
}
