/*
 * Exposes a Markwon instance for rendering markdown text.
 */
package dev.qualeren.android.app.di

import io.noties.markwon.Markwon

interface MarkdownProvider {

    /**
     *  Markwon
     */
    fun provideMarkdownUtil(): Markwon
}
