/*
 * Helpers for dd.MM.yyyy dates in UTC and for shifting a Calendar's instant by its zone offset.
 */
package dev.qualeren.android.app.ui

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val dateFormatDelegate = lazy {
    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}

/**
 * The receiver is ignored: every DateFormat returns the one shared instance.
 */
internal val DateFormat.ddMMyyyyUTC by dateFormatDelegate

/**
 * For example, local midnight at UTC+3 plus three hours formats in UTC as that same midnight.
 */
internal val Calendar.timeInMillisUTC get() = timeInMillis + timeZone.getOffset(timeInMillis)

internal val Calendar.timeUTC: Date get() = Date(timeInMillisUTC)
