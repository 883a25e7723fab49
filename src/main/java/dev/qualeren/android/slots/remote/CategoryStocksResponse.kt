/*
 * Holds one category stock record as the remote service returns it; only nameForClient and
 * updatedAt may be null, and every other field is required.
 */
package dev.qualeren.android.slots.remote

data class CategoryStocksResponse(
    val id: Int,
    val name: String,
    val nameForClient: String?,
    val minDiscount: Float,
    val maxDiscount: Float,
    val manualDiscount: Float,
    val positionVertical: Float,
    val positionHorizontal: Float,
    val coverUrl: String,
    val cover: String,
    val isActive: Boolean,
    val createdAt: String,
    val updatedAt: String?
)
