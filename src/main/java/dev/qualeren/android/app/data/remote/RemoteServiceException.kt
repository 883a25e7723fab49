/*
 * Carries a server Response.Error, using its message as the exception message.
 */
package dev.qualeren.android.app.data.remote

class RemoteServiceException(val error: Response.Error) : RuntimeException(error.message)
