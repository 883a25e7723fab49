/*
 * Writes the library's log lines under one fixed tag. Both methods format with the US locale, so
 * numbers come out the same whatever the device language.
 */
package common;

import android.util.Log;

import java.util.Locale;

/**
 * Logs the asset-pack library's messages, formatted, under one tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }

    /**
     * Logs at error priority and attaches the throwable's stack trace.
     */
    public void error(Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), throwable);
    }
}
