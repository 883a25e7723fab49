// What Kotlin Android Extensions generated for stocks_pages_fragment (the plugin is gone from Kotlin).
package kotlinx.android.synthetic.main.stocks_pages_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dev.qualeren.android.R

/**
 * Each property looks its view up anew on each access from the receiver down; a view of another
 * type under the id throws ClassCastException.
 */
val View.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)
val View.page_list: ViewPager2 get() = findViewById<ViewPager2>(R.id.page_list)
val View.page_tabs: TabLayout get() = findViewById<TabLayout>(R.id.page_tabs)
/**
 * Names clash with the news and rubrics packages, so import this package explicitly.
 */
val View.btn_prev: ImageView get() = findViewById<ImageView>(R.id.btn_prev)
val View.btn_next: ImageView get() = findViewById<ImageView>(R.id.btn_next)
