package dev.qualeren.android.news.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both nested classes read the same JSON keys, so a news item and an article differ only by which
 * array they come from.
 */
class NewsAndArticlesResponse(
    @b_2("news")
    val news: List<News>,
    @b_2("articles")
    val articles: List<Article>
) {
    class News(
        @b_2("articleid")
        val id: Int,
        @b_2("position")
        val position: Float,
        @b_2("articletitleShort")
        val articleTitleShort: String,
        @b_2("previewCoverUrl")
        val previewCoverUrl: String
    )

    class Article(
        @b_2("articleid")
        val id: Int,
        @b_2("position")
        val position: Float,
        @b_2("articletitleShort")
        val articleTitleShort: String,
        @b_2("previewCoverUrl")
        val previewCoverUrl: String
    )
}
