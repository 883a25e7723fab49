package dev.qualeren.android.news.pages.remote

import com.google.gson.annotations.SerializedName as b_2

import java.util.Date

/**
 * One article from the latest-news list; coverUrl and videoUrl may be null.
 */
class LastNewsResponse (

    /**
     * Article id
     */
    @b_2("articleid")
    val id: Int,

    /**
     * Article position
     */
    @b_2("position")
    val position: Float,

    /**
     * Date published article
     */
    @b_2("publishedDt")
    val date: Date,

    /**
     * Article title
     */
    @b_2("articletitle")
    val title: String,

    /**
     * Article content
     */
    @b_2("articlecontent")
    val content: String,

    /**
     * Type news page
     */
    @b_2("articlecoverType")
    val type: Type,

    /**
     * Media url
     */
    @b_2("coverUrl")
    val coverUrl: String?,

    /**
     * Video url
     */
    @b_2("videoLink")
    val videoUrl: String?,

) {
    /**
     * Constant names are lower case, so any lookup by name must use the same case.
     */
    enum class Type { image, video }
}
