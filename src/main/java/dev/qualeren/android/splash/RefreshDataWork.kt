/*
 * Background job that fetches the news, sale, slot and personal-discount data. The responses are
 * ignored; only their presence in the HTTP cache matters. start() enqueues a single unique run
 * that waits for a network connection, and a later start replaces a pending or running one.
 */
package dev.qualeren.android.splash

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dev.qualeren.android.card.remote.PersonalDiscountService
import dev.qualeren.android.news.remote.NewsAndArticlesService
import dev.qualeren.android.sale.remote.StocksAndRubricsService
import dev.qualeren.android.slots.remote.SlotsService
import retrofit2.Retrofit
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads what the home pages show, so that the HTTP cache holds it for the offline interceptor.
 */
class RefreshDataWork(context: Context, params: WorkerParameters) :
	CoroutineWorker(context, params) {

	@Inject
	lateinit var retrofit: Retrofit

	init {
		// Injection runs during construction so retrofit is set before doWork reads it.
		SplashComponent.create(context).inject(this)
	}

	override suspend fun doWork(): Result {
		return try {
			// The calls run in order. The first exception skips the rest and fails the whole run.
			retrofit.create(NewsAndArticlesService::class.java).getNewsAndArticles()
			retrofit.create(StocksAndRubricsService::class.java).getStocksAndRubrics()
			retrofit.create(SlotsService::class.java).getCategoryStock()
			retrofit.create(PersonalDiscountService::class.java).getPersonalDiscountList()
			Timber.d("Refresh data Success!")
			Result.success()
		} catch (t: Throwable) {
			Timber.e(t, "Refresh data Failed!")
			// The run is marked failed rather than retried, so the next refresh waits for another
			// start().
			Result.failure()
		}
	}

	companion object {
		fun start(context: Context) {
			// The run only begins once any connected network is available.
			val constraints = Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED).build()

			val request = OneTimeWorkRequestBuilder<RefreshDataWork>()
				.setConstraints(constraints)
				.build()

			// REPLACE under one unique name means a repeated start cancels the earlier request
			// instead of queuing a second one.
			WorkManager.getInstance(context)
				.enqueueUniqueWork("RefreshDataWork", ExistingWorkPolicy.REPLACE, request)
		}
	}
}
