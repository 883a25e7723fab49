package dev.qualeren.android.news.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.f0_2
import androidx.lifecycle.viewModelScope
import bb.a_2
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.app.ui.getDdMMyyyyUTC
import dev.qualeren.android.news.pages.remote.LastNewsResponse
import dev.qualeren.android.news.pages.remote.NewsPagesService
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import r9.k0_2
import ya.z_2
import java.text.DateFormat

class NewsPagesViewModel(val retrofit: z_2) : BaseViewModel() {

    private val service by lazy { retrofit.b(NewsPagesService::class.java) }

    val _pages = f0_2<List<NewsPage>>()
    val pages: LiveData<List<NewsPage>> = _pages

    fun loadPages(type: String) {
        _progress.k(true)

        viewModelScope.launch {
            try {
                _pages.j(withContext(k0_2.c) {
                    // A new DateFormat is made on each load because DateFormat is not thread-safe.
                    val format = getDdMMyyyyUTC(DateFormat.getInstance())

                    val content = service.getLatest(type)

                    // Pages follow each item's position field, not the order of the response.
                    content.data.sortedBy { it.position }.map { item ->
                        val cardType =
                            if (item.type == LastNewsResponse.Type.video && item.videoUrl != null)
                                NewsPage.Type.video
                            else
                                NewsPage.Type.image

                        val uri = when (cardType) {
                            // Items with no cover get the "none.jpg" placeholder.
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
                })
            } catch (e: Throwable) {
                // On failure _pages keeps its old value and the error is sent once as an Event.
                a_2.a.w(e)
                _error.k(Event(e))
            } finally {
                // This runs on success and on failure, so the progress view is always hidden.
                _progress.k(false)
            }
        }
    }
}
