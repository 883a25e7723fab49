/*
 * Sets up logging and crash reporting at startup. Debug builds log through Timber's debug tree
 * with Crashlytics collection off. Release builds send logs to Crashlytics. Both install a global
 * uncaught-exception handler that lets errorHandler decide which failures to swallow.
 */
package dev.qualeren.android.app.timber

import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.VERBOSE
import android.util.Log.WARN

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

object LoggingAndCrashes {
    internal class CrashReportingTree(
            private val crashlytics: FirebaseCrashlytics
    ) : Timber.Tree() {
        public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == VERBOSE || priority == DEBUG) {
                return
            }

            // Stored as priority/tag: message; for example, a WARN from tag Net becomes "5/Net:
            // timeout". Only WARN and ERROR throwables become recorded exceptions.
            crashlytics.log("$priority/$tag: $message")

            if (t != null) {
                when (priority) {
                    WARN, ERROR -> crashlytics.recordException(t)
                }
            }
        }
    }

    private fun handleExceptions(function: (Throwable) -> Boolean) {
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, throwable ->
            val exception = throwable.cause ?: throwable
            // errorHandler gets the cause if there is one. Returning true only logs a warning.
            // Otherwise the failure goes on to the previously installed handler.
            if (function.invoke(exception)) {
                Timber.w(throwable, "Global error handle!")
            } else {
                Timber.e(throwable, "Global error uncaught!")
                defaultExceptionHandler?.uncaughtException(t, throwable)
            }
        }
    }

    fun init(debug: Boolean, errorHandler: (Throwable) -> Boolean) {
        val crashlytics = FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(!debug)
        }

        if (debug) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(CrashReportingTree(crashlytics))
        }
        handleExceptions(errorHandler)
    }
}
