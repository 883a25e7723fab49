package dev.qualeren.android.auth

/**
 * Thrown by the HTTP client for a 401 or 403 answer; MarketApp's global handler signs the user out.
 */
class Unauthorised : RuntimeException("Unauthorised")
