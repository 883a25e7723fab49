package dev.qualeren.android.auth.remote

/**
 * Answer of phone-validate: the number, as the server normalised it, that the one-time code was
 * sent to.
 */
class CodeResponse(val phone: String)
