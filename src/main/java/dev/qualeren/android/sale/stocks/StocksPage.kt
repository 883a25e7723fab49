/*
 * Holds the display values of one stocks page, with dates as ready-made strings.
 */
package dev.qualeren.android.sale.stocks

data class StocksPage(
    val id: Int,
    val title: String,
    val startDate: String,
    val endDate: String,
    val limitation: String,
    val content: String,
    val coverUrl: String,
)
