// What Kotlin Android Extensions generated for card_list_item (the plugin is gone from Kotlin).
package kotlinx.android.synthetic.main.card_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dev.qualeren.android.R

val View.item_title: TextView get() = findViewById<TextView>(R.id.item_title)
val View.item_img: ImageView get() = findViewById<ImageView>(R.id.item_img)
