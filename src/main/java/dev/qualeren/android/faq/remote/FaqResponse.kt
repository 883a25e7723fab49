package dev.qualeren.android.faq.remote

/**
 * One question of faq/list with its answer.
 */
class FaqResponse(
    val id: Int,
    val question: String,
    val answer: String
)
