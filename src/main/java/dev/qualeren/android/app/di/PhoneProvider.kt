/*
 * Declares a singleton accessor exposing the PhoneNumberUtil instance.
 */
package dev.qualeren.android.app.di

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Singleton

@Suppress("unused")
interface PhoneProvider {

    @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil
}
