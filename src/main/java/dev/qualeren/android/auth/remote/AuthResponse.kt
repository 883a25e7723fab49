/*
 * Data holder for the access token that validateCode returns inside a Response.
 */
package dev.qualeren.android.auth.remote

class AuthResponse(val access_token: String)
