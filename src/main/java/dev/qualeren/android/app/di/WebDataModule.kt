package dev.qualeren.android.app.di

import dagger.Module

/**
 * Module of the screens that show web data; its services come from the app component's Retrofit.
 */
@Module
class WebDataModule
