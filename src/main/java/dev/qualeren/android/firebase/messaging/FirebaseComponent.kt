/*
 * Dagger component that injects RefreshTokenWork and is built on the app-wide appComponent; create
 * needs the application context to be a MarketApp, or the cast throws.
 */
package dev.qualeren.android.firebase.messaging

import android.content.Context

import dev.qualeren.android.app.MarketApp

interface FirebaseComponent {
	fun inject(work: RefreshTokenWork)

	companion object {
		fun create(context: Context): FirebaseComponent {
			return DaggerFirebaseComponent
				.builder()
				.appComponent((context.applicationContext as MarketApp).appComponent)
				.build()
		}
	}
}
