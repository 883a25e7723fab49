/*
 * Holds the display data for one discount page, and equality across all its fields decides whether
 * PagesAdapter rebinds a row.
 */
package dev.qualeren.android.sale.rubrics

data class RubricsPage(
    val id: Int,
    val title: String,
    val discountPercent: Int,
    val price1: String,
    val price2: String,
    val startDate: String,
    val endDate: String,
    val limitation: String,
    val content: String,
    val coverUrl: String
)
