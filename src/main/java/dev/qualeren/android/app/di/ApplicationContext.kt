package dev.qualeren.android.app.di

import javax.inject.Qualifier

/**
 * Marks the application's Context among the bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
