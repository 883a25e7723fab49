/*
 * Background work that reports a changed push token to the server and then saves it locally for
 * the signed-in user. start() queues a one-time request that runs only while the device has a
 * network connection. When the worker is created, its dependencies are injected. doWork() reads
 * the current user, gets a fresh token, posts the old and new tokens together and then stores the
 * new one. Any thrown error makes WorkManager retry with linear backoff.
 */
package dev.qualeren.android.firebase.messaging

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.firebase.messaging.remote.FirebaseService
import retrofit2.Retrofit
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RefreshTokenWork(context: Context, params: WorkerParameters) :
	CoroutineWorker(context, params) {

	@Inject
	lateinit var messaging: FirebaseMessaging
	@Inject
	lateinit var retrofit: Retrofit
	@Inject
	lateinit var auth: AppAuth

	/**
	 * Lazy so that retrofit is read only on first use, after init has injected it.
	 */
	private val service: FirebaseService by lazy {
		retrofit.create(FirebaseService::class.java)
	}

	/**
	 * Must run before doWork, which reads the lateinit fields that this call fills.
	 */
	init {
		FirebaseComponent.create(context).inject(this)
	}

	override suspend fun doWork(): Result {
		return try {
			// With no signed-in user, nothing is sent and the work still ends as success.
			auth.user?.let {
				// A user without a stored token sends an empty old_token.
				val oldToken = it.token ?: ""
				val newToken = PushService.pushToken(messaging)
				val data = mapOf(
					"old_token" to oldToken,
					"new_token" to newToken
				)
				service.changeToken(data)

				// Runs only after the server call returns, so a failed post leaves the saved token
				// unchanged and a retry sends the same old token.
				auth.changeToken(newToken)
			}
			Timber.w("Change token Success!")
			Result.success()
		} catch (t: Throwable) {
			Timber.e(t, "Change token Failed!")
			// Tried again after the backoff set in start()
			Result.retry()
		}
	}

	companion object {
		fun start(context: Context) {
			val constraints = Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED).build()

			val data = workDataOf()

			// With LINEAR backoff of 10000 ms, retry delays grow as 10 s, 20 s, 30 s, and so on.
			val request =
				OneTimeWorkRequestBuilder<RefreshTokenWork>()
					.setInputData(data)
					.setConstraints(constraints)
					.setBackoffCriteria(
						BackoffPolicy.LINEAR,
						10000,
						TimeUnit.MILLISECONDS
					).build()

			// Each call queues a separate request.
			WorkManager.getInstance(context).enqueue(request)
		}
	}
}
