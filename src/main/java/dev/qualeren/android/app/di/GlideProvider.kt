/*
 * Exposes the Glide request manager and a preconfigured drawable request builder to dependents.
 */
package dev.qualeren.android.app.di

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

interface GlideProvider {

    /**
     * RequestManager
     */
    fun provideRequestManager(): RequestManager

    /**
     * RequestBuilder<Drawable>
     */
    fun provideRequestBuilder(): RequestBuilder<Drawable>
}
