/*
 * Schedules three return reminders for the user, due 30, 60 and 110 days from now. Each private
 * builder pairs its own InAppPush with a due time from shiftTime and passes both to
 * InAppPushManager.create. updateBackUserMessages is the public entry that queues all three.
 */
package dev.qualeren.android.app.messaging

import dev.qualeren.android.R

import java.util.Calendar
import java.util.Date

/**
 * Moves today by the given number of days and pins the clock to 14:00:00; for example, days = 30
 * gives 30 days ahead at 14:00. Milliseconds are left as they were.
 */
private fun shiftTime(days: Int): Date {
    val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
    calendar[Calendar.HOUR_OF_DAY] = 14
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    return calendar.time
}

/**
 * Id 1030 here (1060 and 1110 below) is also the alarm request code, so the three reminders stay
 * separate alarms.
 */
private fun InAppPushManager.updateBackUser30days() =
        this.create(
                InAppPush(
                        id = InAppMessages.BackUser.id + 30,
                        smallIcon = R.drawable.ic_nav_home,
                        title = R.string.in_app_push_back_user_title,
                        body = R.string.in_app_push_back_user_30_days,
                        app = R.string.app_name
                ),
                shiftTime(30)
        )

private fun InAppPushManager.updateBackUser60days() =
        this.create(
                InAppPush(
                        id = InAppMessages.BackUser.id + 60,
                        smallIcon = R.drawable.ic_nav_home,
                        title = R.string.in_app_push_back_user_title,
                        body = R.string.in_app_push_back_user_60_days,
                        app = R.string.app_name
                ),
                shiftTime(60)
        )

private fun InAppPushManager.updateBackUser110days() =
        this.create(
                InAppPush(
                        id = InAppMessages.BackUser.id + 110,
                        smallIcon = R.drawable.ic_nav_home,
                        title = R.string.in_app_push_back_user_title,
                        body = R.string.in_app_push_back_user_110_days,
                        app = R.string.app_name
                ),
                shiftTime(110)
        )

fun InAppPushManager.updateBackUserMessages() {
    updateBackUser30days()
    updateBackUser60days()
    updateBackUser110days()
}
