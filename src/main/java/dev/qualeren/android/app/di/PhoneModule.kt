/*
 * Dagger module that creates one PhoneNumberUtil per component from the application context, so it
 * is built once and then reused.
 */
package dev.qualeren.android.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Singleton

@Module
class PhoneModule {

    @Provides
    @Singleton
    fun providePhoneNumberUtil(@ApplicationContext context: Context): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(context)
    }
}
