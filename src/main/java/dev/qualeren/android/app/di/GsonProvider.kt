package dev.qualeren.android.app.di

import com.google.gson.Gson

/**
 * Exposes the Gson built by GsonModule with its fixed date pattern.
 */
interface GsonProvider {

    /**
     * Gson by [GsonModule]
     */
    fun provideGson(): Gson
}
