package dev.qualeren.android.news.pages.remote

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * One article from the latest-news list; coverUrl and videoUrl may be null.
 */
class LastNewsResponse (

    /**
     * Article id
     */
    @SerializedName("articleid")
    val id: Int,

    /**
     * Article position
     */
    @SerializedName("position")
    val position: Float,

    /**
     * Date published article
     */
    @SerializedName("publishedDt")
    val date: Date,

    /**
     * Article title
     */
    @SerializedName("articletitle")
    val title: String,

    /**
     * Article content
     */
    @SerializedName("articlecontent")
    val content: String,

    /**
     * Type news page
     */
    @SerializedName("articlecoverType")
    val type: Type,

    /**
     * Media url
     */
    @SerializedName("coverUrl")
    val coverUrl: String?,

    /**
     * Video url
     */
    @SerializedName("videoLink")
    val videoUrl: String?,

) {
    /**
     * Constant names are lower case, so any lookup by name must use the same case.
     */
    enum class Type { image, video }
}
