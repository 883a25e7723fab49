// What Kotlin Android Extensions generated for slots_fragment (the plugin is gone from Kotlin).
package kotlinx.android.synthetic.main.slots_fragment.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import dev.qualeren.android.slots.SizeAwareTextView
import dev.qualeren.android.R

/**
 * Each getter repeats findViewById on every read and casts to the declared type, so a view of
 * another class under the id throws ClassCastException and a missing one NullPointerException.
 */
val View.group_progress: Group get() = findViewById<Group>(R.id.group_progress)
val View.check_short: CheckBox get() = findViewById<CheckBox>(R.id.check_short)
val View.btn_show_qr: Button get() = findViewById<Button>(R.id.btn_show_qr)
/**
 * Each R.id reference must exist in the generated R class, so renaming an id in the layout breaks
 * this file at compile time.
 */
val View.appbar_bth_info: ImageView get() = findViewById<ImageView>(R.id.appbar_bth_info)
val View.appbar_bth_help: ImageView get() = findViewById<ImageView>(R.id.appbar_bth_help)
/**
 * SizeAwareTextView is the app's own class, so the layout must declare that class under this id
 * for the cast to pass.
 */
val View.check_long_text: SizeAwareTextView get() = findViewById<SizeAwareTextView>(R.id.check_long_text)
val View.slots_texts: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.slots_texts)
val View.slots_images: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.slots_images)
val View.slots_sale: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.slots_sale)
val View.cell_sale_3: RecyclerView get() = findViewById<RecyclerView>(R.id.cell_sale_3)
val View.slots_title_text: TextView get() = findViewById<TextView>(R.id.slots_title_text)
val View.slots_cells_text: TextView get() = findViewById<TextView>(R.id.slots_cells_text)
val View.slots_sale_text: TextView get() = findViewById<TextView>(R.id.slots_sale_text)
