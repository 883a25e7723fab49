/*
 * Holds one news page's content and media type, where each type carries a numeric id.
 */
package dev.qualeren.android.news.pages

data class NewsPage(
    val id: Int,
    val type: Type,
    val coverUrl: String,
    val title: String,
    val date: String,
    val content: String,
) {

    enum class Type(val id: Int) {
        image(1),
        video(2)
    }
}
