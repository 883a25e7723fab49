/*
 * Declares singleton accessors for the base URL, OkHttpClient and Retrofit, on top of what
 * GsonProvider declares.
 */
package dev.qualeren.android.app.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Singleton

@Suppress("unused")
interface NetworkProvider : GsonProvider {

    @Singleton
    fun provideBaseUrl(): String

    @Singleton
    fun provideHttpClient(): OkHttpClient

    @Singleton
    fun provideRetrofit(): Retrofit
}
