// What Kotlin Android Extensions generated for sale_fragment (the plugin is gone from Kotlin).
package kotlinx.android.synthetic.main.sale_fragment.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.qualeren.android.R

/**
 * Each getter repeats findViewById on every read; a missing id throws NullPointerException, so
 * call them on the sale_fragment root.
 */
val View.list_rubrics: RecyclerView get() = findViewById<RecyclerView>(R.id.list_rubrics)
val View.list_stocks: RecyclerView get() = findViewById<RecyclerView>(R.id.list_stocks)
/**
 * Rubrics and stocks each have their own list, progress bar and status text id, so the two
 * sections are reached separately.
 */
val View.progress_rubrics: ProgressBar get() = findViewById<ProgressBar>(R.id.progress_rubrics)
val View.progress_stocks: ProgressBar get() = findViewById<ProgressBar>(R.id.progress_stocks)
val View.status_rubrics: TextView get() = findViewById<TextView>(R.id.status_rubrics)
val View.status_stocks: TextView get() = findViewById<TextView>(R.id.status_stocks)
