/*
 * Holds the contact phones, messenger accounts and email returned by the settings request.
 */
package dev.qualeren.android.feedback.remote

class SettingsResponse(
	val settingsPhone1: String,
	val settingsPhone2: String,
	val settingsAccountViber: String,
	val settingsAccountWhatsapp: String,
	val settingsEmail: String
)
