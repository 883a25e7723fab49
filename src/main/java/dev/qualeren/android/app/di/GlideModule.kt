/*
 * Configures Glide image loading: a request manager with default options, and a drawable request
 * builder that callers load images into.
 */
package dev.qualeren.android.app.di

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import dev.qualeren.android.R

class GlideModule {

    /**
     * Every request from this manager gets a 3000 ms default timeout unless it sets its own.
     */
    fun provideRequestManager(context: Context): RequestManager =
        Glide.with(context).applyDefaultRequestOptions(
            RequestOptions()
                .timeout(3000)
        )

    /**
     * This caches the fetched source data on disk and shows the same drawable while loading and on
     * failure. Images fade in over 300 ms.
     */
    fun provideRequestBuilder(imageLoader: RequestManager): RequestBuilder<Drawable> =
        imageLoader.asDrawable().diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.bg_image_unknown)
            .error(R.drawable.bg_image_unknown)
            .transition(DrawableTransitionOptions.withCrossFade(300))
}
