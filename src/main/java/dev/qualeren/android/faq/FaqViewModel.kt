/*
 * Fetches FAQ entries through a Retrofit service and publishes them as LiveData for the screen.
 * loadFAQ raises the inherited progress flag, calls the service on the IO dispatcher, maps each
 * response into FaqAdapter.ViewModel and posts the list; any throwable is logged and sent as an
 * Event on the error LiveData.
 */
package dev.qualeren.android.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.faq.remote.FaqService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import timber.log.Timber
import javax.inject.Inject

class FaqViewModel @Inject constructor(val retrofit: Retrofit) : BaseViewModel() {

    /**
     * Built on first access, so the Retrofit proxy is only created when loadFAQ first runs.
     */
    private val service: FaqService by lazy {
        retrofit.create(FaqService::class.java)
    }

    val _faq = MutableLiveData<List<FaqAdapter.ViewModel>>()
    val faq: LiveData<List<FaqAdapter.ViewModel>>
        get() = _faq

    fun loadFAQ() {
        _progress.value = true
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) { service.getFAQ().data }
                _faq.postValue(data.map { response ->
                    FaqAdapter.ViewModel(
                        id = response.id,
                        answer = response.answer,
                        question = response.question
                    )
                })
            } catch (throwable: Throwable) {
                Timber.w(throwable)
                _error.value = Event(throwable)
            } finally {
                // Runs after both success and failure, so the progress flag never stays raised.
                _progress.value = false
            }
        }
    }
}
