/*
 * Fragment extensions that fill in the shared app bar: each sets the title and makes the home
 * button navigate up. They do nothing when the view, or either child view, is absent, so they
 * belong after the view exists.
 */
package dev.qualeren.android.app.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import dev.qualeren.android.R

fun Fragment.setTitle(titleId: Int) {
    view?.findViewById<TextView>(R.id.appbar_title_text)?.setText(titleId)
    view?.findViewById<ImageView>(R.id.appbar_home_bth)?.setOnClickListener {
        findNavController().navigateUp()
    }
}

fun Fragment.setTitle(title: String) {
    view?.findViewById<TextView>(R.id.appbar_title_text)?.setText(title)
    view?.findViewById<ImageView>(R.id.appbar_home_bth)?.setOnClickListener {
        findNavController().navigateUp()
    }
}
