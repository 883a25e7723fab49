/*
 * Asks Google Play whether an update is available and allowed in the flexible mode. If it is, the
 * update flow starts from the given activity.
 */
package dev.qualeren.android.app.update

import android.app.Activity

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import kotlinx.coroutines.tasks.await

import timber.log.Timber

/**
 * Asks the Play Store whether a newer version exists and starts its flexible update flow.
 */
class InAppUpdate {

    suspend fun checkUpdate(activity: Activity) {
        try {
            val manager = AppUpdateManagerFactory.create(activity)
            val info = manager.appUpdateInfo.await()
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Play reports the outcome of the flow to the activity's result callback under
                // REQUEST_CODE.
                manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE)
            }
        } catch (e: Exception) {
            // Any failure of the check or of starting the flow is only logged. The caller never
            // gets an exception from here.
            Timber.w(e, "In-app update check failed!")
        }
    }

    private companion object {
        const val REQUEST_CODE = 1214
    }
}
