package dev.qualeren.android.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Progress and errors of a screen's loads. Call fetchData on the main thread.
 */
abstract class BaseViewModel : ViewModel() {

    protected val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> get() = _progress

    protected val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> get() = _error

    /**
     * Shows progress while the block runs; a failure of the block is posted to error.
     */
    protected fun fetchData(block: suspend CoroutineScope.() -> Unit): Job {
        _progress.value = true
        return viewModelScope.launch {
            try {
                block()
            } catch (throwable: Throwable) {
                Timber.w(throwable)
                _error.value = Event(throwable)
            } finally {
                _progress.value = false
            }
        }
    }
}
