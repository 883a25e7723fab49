/*
 * Base ids for in-app messages; reminder ids are offsets from these.
 */
package dev.qualeren.android.app.messaging

enum class InAppMessages(val id: Int) {
    BackUser(1000)
}
