/*
 * Gson model of the stocks-and-rubrics payload: JSON keys rubrics and stockSchemas become two
 * lists whose entries carry an id, a sort position, a title and two cover URLs.
 */
package dev.qualeren.android.sale.remote

import com.google.gson.annotations.SerializedName

class StocksAndRubricsResponse(
    @SerializedName("rubrics") val rubrics: List<Rubric>,
    @SerializedName("stockSchemas") val stocks: List<Stock>
) {
    class Rubric(
        @SerializedName("rubricid") val id: Int,
        @SerializedName("position") val position: Float,
        @SerializedName("title") val title: String,
        @SerializedName("coverTematicUrl") val coverTematicUrl: String?,
        @SerializedName("coverDefaultUrl") val coverDefaultUrl: String
    ) {
        /**
         * Uses the thematic cover and falls back to coverDefaultUrl only when coverTematicUrl is
         * null.
         */
        val previewCoverUrl: String
            get() = coverTematicUrl ?: coverDefaultUrl
    }

    class Stock(
        @SerializedName("stockSchemaid") val id: Int,
        @SerializedName("position") val position: Float,
        @SerializedName("title") val title: String,
        @SerializedName("coverTematicUrl") val coverTematicUrl: String?,
        @SerializedName("coverDefaultUrl") val coverDefaultUrl: String
    ) {
        /**
         * Same fallback rule as Rubric.previewCoverUrl.
         */
        val previewCoverUrl: String
            get() = coverTematicUrl ?: coverDefaultUrl
    }
}
