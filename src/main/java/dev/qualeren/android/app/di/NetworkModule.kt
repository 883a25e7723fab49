/*
 * Builds the app's HTTP stack. provideHttpClient chains application interceptors in this order:
 * platform and version headers, mapping 401/403 to Unauthorised, user agent, bearer token, and
 * offline fallback. A network interceptor and an on-disk cache follow, and provideRetrofit wraps
 * the client with the base URL from resources and a Gson converter. Because errors is added
 * second, it sees responses from every interceptor after it, including cached fallbacks.
 */
package dev.qualeren.android.app.di

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import dev.qualeren.android.R
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.auth.Unauthorised
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

class NetworkModule {

    /**
     * Provide HTTP cache files
     */
    private fun createCacheFile(context: Context, fileName: String = "httpCache", maxSize: Long = 10L * 1024 * 1024): Cache {
        // The default maxSize is 10L * 1024 * 1024 = 10,485,760 bytes, kept in a subfolder of the
        // app cache directory.
        val cacheDir = File(context.cacheDir, fileName)
        return Cache(cacheDir, maxSize)
    }

    /**
     * Provide user authorisation
     */
    private fun provideAuthInterceptor(auth: AppAuth): Interceptor = Interceptor {
        val original = it.request()
        val requestBuilder = original.newBuilder()
        // When no user is loaded, reload is tried on each request. If user is still null
        // afterwards, the request is sent with no Authorization header.
        if (auth.user == null) {
            auth.reload()
        }
        auth.user?.let { user -> requestBuilder.addHeader("Authorization", "Bearer ${user.bearer}") }
        return@Interceptor it.proceed(requestBuilder.build())
    }

    /**
     * Turn 401 & 403 status codes into Unauthorised
     */
    private fun provideErrorsInterceptor(): Interceptor = Interceptor {
        return@Interceptor it.proceed(it.request()).also { response ->
            val statusCode = response.code
            if (statusCode == 401 || statusCode == 403) {
                // Closing the response releases its connection before the exception replaces it,
                // so callers get Unauthorised instead of a response.
                response.close()
                throw Unauthorised()
            }
        }
    }

    /**
     * Provide os & version headers
     */
    private fun provideVersionInterceptor(): Interceptor = Interceptor {
        with(it.request().newBuilder()) {
            // addHeader appends rather than replaces, so these headers sit beside any already on
            // the request.
            addHeader("os", "android")
            addHeader("version", "1.2.14")
            return@Interceptor it.proceed(build())
        }
    }

    /**
     * Provide user agent header with request
     */
    private fun provideUserAgentInterceptor(): Interceptor = Interceptor {
        with(it.request().newBuilder()) {
            addHeader("User-Agent", "Matrona 1.2.14/1214 (Android ${Build.VERSION.RELEASE}/${Build.VERSION.SDK_INT})")
            return@Interceptor it.proceed(build())
        }
    }

    /**
     * Provide logging interceptor
     */
    private fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor =
            HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
        // At BODY level, headers and full bodies are logged through Timber under the tag OkHttp.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    /**
     * Serve stale cached responses when the host can't be reached
     */
    private fun provideOfflineCacheInterceptor(maxStale: Int = 365, timeUnit: TimeUnit = TimeUnit.DAYS): Interceptor {
        return Interceptor {
            var request = it.request()
            try {
                return@Interceptor it.proceed(request)
            } catch (e: UnknownHostException) {
                request = request.newBuilder()
                    .cacheControl(CacheControl.Builder().maxStale(maxStale, timeUnit).onlyIfCached().build())
                    .build()
                return@Interceptor it.proceed(request)
            }
        }
    }

    /**
     * Let responses be cached for a short time
     */
    private fun provideRealtimeCacheInterceptor(maxAge: Int = 10, timeUnit: TimeUnit = TimeUnit.SECONDS): Interceptor {
        return Interceptor {
            // As a network interceptor this runs only for responses fetched from the server, never
            // for cache hits.
            val response = it.proceed(it.request())
            val cacheControl = CacheControl.Builder().maxAge(maxAge, timeUnit).build()
            // Overriding Cache-Control with max-age=10 lets the cache reuse a response for 10
            // seconds whatever the server sent.
            return@Interceptor response.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build()
        }
    }

    /**
     * Base URL
     */
    @Singleton
    fun provideBaseUrl(@ApplicationContext context: Context): String = context.getString(R.string.market_api_url)

    /**
     * Provide http client with interceptors (version, errors, ua, auth) & cache & timeouts
     */
    @Singleton
    fun provideHttpClient(@ApplicationContext context: Context, auth: AppAuth): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(provideVersionInterceptor())
        .addInterceptor(provideErrorsInterceptor())
        .addInterceptor(provideUserAgentInterceptor())
        .addInterceptor(provideAuthInterceptor(auth))
        .addInterceptor(provideOfflineCacheInterceptor())
        .addNetworkInterceptor(provideRealtimeCacheInterceptor())
        .cache(createCacheFile(context))
        .callTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Provide retrofit
     */
    @Singleton
    fun provideRetrofit(baseUrl: String, client: OkHttpClient, converter: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(converter))
        .client(client)
        .build()
}
