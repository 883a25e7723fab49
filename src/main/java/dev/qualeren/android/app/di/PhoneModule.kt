package dev.qualeren.android.app.di

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Singleton

/**
 * Builds the single phone number parser from the application context.
 */
class PhoneModule {

    @Singleton
    fun providePhoneNumberUtil(@ApplicationContext context: Context): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(context)
    }
}
