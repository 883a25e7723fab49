/*
 * Fetches the latest items of one type through Retrofit and maps them into NewsPage entries
 * exposed as LiveData. Loading state and failures go out through the base class's _progress and
 * _error. The network call and the mapping run on the IO dispatcher, and the result is assigned
 * back on the launching coroutine's context.
 */
package dev.qualeren.android.news.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.app.ui.ddMMyyyyUTC
import dev.qualeren.android.news.pages.remote.LastNewsResponse
import dev.qualeren.android.news.pages.remote.NewsPagesService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import timber.log.Timber
import java.text.DateFormat

class NewsPagesViewModel(val retrofit: Retrofit) : BaseViewModel() {

    /**
     * The service is created on the first load, not at construction.
     */
    private val service by lazy { retrofit.create(NewsPagesService::class.java) }

    val _pages = MutableLiveData<List<NewsPage>>()
    val pages: LiveData<List<NewsPage>> = _pages

    fun loadPages(type: String) {
        // This is set before launching, and the finally block below clears it whether the load
        // succeeds or fails.
        _progress.value = true

        viewModelScope.launch {
            try {
                // The assignment runs after withContext returns, on viewModelScope's main
                // dispatcher, where setting value is allowed.
                _pages.value = withContext(Dispatchers.IO) {
                    val format = DateFormat.getInstance().ddMMyyyyUTC

                    val content = service.getLatest(type)

                    // Items are sorted by position, so the pager order follows position rather
                    // than response order.
                    content.data.sortedBy { it.position }.map { item ->
                        val cardType =
                            if (item.type == LastNewsResponse.Type.video && item.videoUrl != null)
                                NewsPage.Type.video
                            else
                                NewsPage.Type.image

                        val uri = when (cardType) {
                            // A missing cover becomes "none.jpg" instead of null.
                            NewsPage.Type.image -> item.coverUrl ?: "none.jpg"
                            NewsPage.Type.video -> item.videoUrl!!
                        }

                        NewsPage(
                            item.id,
                            cardType,
                            uri,
                            item.title,
                            format.format(item.date),
                            item.content
                        )
                    }
                }
            } catch (e: Throwable) {
                Timber.w(e)
                // Any throwable, parse errors included, becomes a one-shot Event, and the previous
                // pages are left unchanged.
                _error.value = Event(e)
            } finally {
                _progress.value = false
            }
        }
    }
}
