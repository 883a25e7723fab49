/*
 * Gson maps the article-list JSON body into two lists, news and articles, whose entries share one
 * shape: an id, a float position, a short title and a cover URL. Each SerializedName ties a
 * property to its JSON key, so renaming a property leaves parsing unchanged.
 */
package dev.qualeren.android.news.remote

import com.google.gson.annotations.SerializedName

class NewsAndArticlesResponse(
    @SerializedName("news")
    val news: List<News>,
    @SerializedName("articles")
    val articles: List<Article>
) {
    class News(
        @SerializedName("articleid")
        val id: Int,
        @SerializedName("position")
        val position: Float,
        @SerializedName("articletitleShort")
        val articleTitleShort: String,
        @SerializedName("previewCoverUrl")
        val previewCoverUrl: String
    )

    class Article(
        @SerializedName("articleid")
        val id: Int,
        @SerializedName("position")
        val position: Float,
        @SerializedName("articletitleShort")
        val articleTitleShort: String,
        @SerializedName("previewCoverUrl")
        val previewCoverUrl: String
    )
}
