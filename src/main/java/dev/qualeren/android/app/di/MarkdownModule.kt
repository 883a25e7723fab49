/*
 * Builds a Markwon renderer whose plugin turns markdown soft line breaks into real new lines.
 */
package dev.qualeren.android.app.di

import android.content.Context
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin

class MarkdownModule {

    fun provideMarkdownUtil(context: Context): Markwon = Markwon
        .builder(context)
        .usePlugin(SoftBreakAddsNewLinePlugin.create())
        .build()
}
