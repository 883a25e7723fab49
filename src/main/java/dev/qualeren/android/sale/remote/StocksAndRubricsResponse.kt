package dev.qualeren.android.sale.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Stocks come from the "stockSchemas" key. Positions are floats, so 1.5 sorts between 1 and 2.
 */
class StocksAndRubricsResponse(
    @b_2("rubrics") val rubrics: List<Rubric>,
    @b_2("stockSchemas") val stocks: List<Stock>
) {
    class Rubric(
        @b_2("rubricid") val id: Int,
        @b_2("position") val position: Float,
        @b_2("title") val title: String,
        @b_2("coverTematicUrl") val coverTematicUrl: String?,
        @b_2("coverDefaultUrl") val coverDefaultUrl: String
    ) {
        /**
         * Uses the thematic cover when present, otherwise the default cover, so this is never
         * null.
         */
        val previewCoverUrl: String
            get() = coverTematicUrl ?: coverDefaultUrl
    }

    class Stock(
        @b_2("stockSchemaid") val id: Int,
        @b_2("position") val position: Float,
        @b_2("title") val title: String,
        @b_2("coverTematicUrl") val coverTematicUrl: String?,
        @b_2("coverDefaultUrl") val coverDefaultUrl: String
    ) {
        val previewCoverUrl: String
            get() = coverTematicUrl ?: coverDefaultUrl
    }
}
