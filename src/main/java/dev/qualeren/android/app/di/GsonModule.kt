/*
 * Builds Gson with dates as yyyy-MM-dd'T'HH:mm:ss plus a numeric zone offset.
 */
package dev.qualeren.android.app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonModule {

    fun provideGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()
}
