/*
 * Fetches the support settings through a Retrofit service that is created lazily. The result is
 * published as LiveData, along with the progress flag and error events inherited from
 * BaseViewModel. loadSettings must be called on the main thread, because it writes those inherited
 * values directly.
 */
package dev.qualeren.android.feedback

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.feedback.remote.FeedbackService
import dev.qualeren.android.feedback.remote.SettingsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import timber.log.Timber

class FeedbackViewModel(
    val retrofit: Retrofit
) : BaseViewModel() {

    private val service: FeedbackService by lazy {
        retrofit.create(FeedbackService::class.java)
    }

    val _settings = MutableLiveData<SettingsResponse>()
    val settings: LiveData<SettingsResponse>
        get() = _settings

    @MainThread
    fun loadSettings() {
        _progress.value = true
        // viewModelScope runs on the main dispatcher, so only the network call moves to IO, and
        // the direct value writes below happen on the main thread.
        viewModelScope.launch {
            try {
                val settings = withContext(Dispatchers.IO) {
                    service.getSettings().data
                }
                _settings.postValue(settings)
            } catch (throwable: Throwable) {
                Timber.w(throwable)
                // A failed request gives one error Event, and _settings keeps any value it had
                // before.
                _error.value = Event(throwable)
            } finally {
                // The progress flag is cleared on both success and failure, so the spinner never
                // stays visible after a request ends.
                _progress.value = false
            }
        }
    }

}
