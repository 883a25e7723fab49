/*
 * Shows the get-card screen and opens phone input when the card image is tapped.
 */
package dev.qualeren.android.splash

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.BaseFragment
import androidx.navigation.fragment.findNavController

class GetCardFragment : BaseFragment(R.layout.get_card_fragment) {

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The super call runs before this fragment's own setup.
        super.onViewCreated(view, bundle)
        // The image is looked up in the view passed in, so it must exist in this fragment's
        // layout.
        view.findViewById<ImageView>(R.id.img_get_card).setOnClickListener {
            // Navigate from the card screen to phone input
            findNavController().navigate(R.id.action_get_card_to_input_phone, null, null)
        }
    }

}
