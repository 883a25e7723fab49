/*
 * Loads news and articles in one request through a Retrofit service created on first use. Each
 * list is ordered by position, turned into card data and published through its own read-only
 * LiveData.
 */
package dev.qualeren.android.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.home.CardsAdapter
import dev.qualeren.android.news.remote.NewsAndArticlesService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class NewsViewModel(val retrofit: Retrofit) : BaseViewModel() {
    /**
     * Created on first access, so Retrofit builds the service only when data is first loaded.
     */
    private val service: NewsAndArticlesService by lazy {
        retrofit.create(NewsAndArticlesService::class.java)
    }

    val _news = MutableLiveData<List<CardsAdapter.ViewModel>>()
    val _articles = MutableLiveData<List<CardsAdapter.ViewModel>>()

    val news: LiveData<List<CardsAdapter.ViewModel>> get() = _news
    val articles: LiveData<List<CardsAdapter.ViewModel>> get() = _articles

    fun loadNewsAndArticles() = fetchData {
        // Only the network call runs on the IO dispatcher; withContext then returns to the calling
        // context before the LiveData values are set.
        val response = withContext(Dispatchers.IO) { service.getNewsAndArticles().data }

        // Items at positions 3, 1, 2 become cards ordered 1, 2, 3.
        _news.value = response.news
            .sortedBy { it.position }
            .map {
                CardsAdapter.ViewModel(it.id, it.articleTitleShort, it.previewCoverUrl)
            }
        _articles.value = response.articles
            .sortedBy { it.position }
            .map {
                CardsAdapter.ViewModel(it.id, it.articleTitleShort, it.previewCoverUrl)
            }
    }
}
