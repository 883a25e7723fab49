/*
 * Card screen showing the personal discount percent, two discount lists and a QR image. onAttach
 * injects dependencies through CardComponent. onViewCreated connects each RecyclerView to its own
 * adapter. onActivityCreated subscribes to the CardViewModel LiveData and requests a load, and
 * onResume requests one again. Each personalDiscount update rewrites the texts and rebuilds the QR
 * from auth.user on a background dispatcher.
 */
package dev.qualeren.android.card

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.core.qr.QrUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardFragment : ViewModelFragment(R.layout.card_fragment) {

    /**
     * The view model comes from viewModelFactory, which this class does not declare itself.
     */
    private val viewModel: CardViewModel by viewModels { viewModelFactory }

    /**
     * There are two separate adapter instances, so each list keeps its own submitted items while
     * the two lists share recycled views.
     */
    private val adapterPersonalDiscount = DiscountAdapter()
    private val adapterNextDiscount = DiscountAdapter()

    @Inject
    lateinit var auth: AppAuth

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getContentIfNotHandled runs showError only for an event not yet consumed.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { showError(it) }
        }

        // While loading, the spinner takes the place of the percent text, and the percent text
        // returns when loading ends.
        viewModel.progress.observe(viewLifecycleOwner) { isShow ->
            view?.findViewById<ProgressBar>(R.id.progress)?.isVisible = isShow
            view?.findViewById<TextView>(R.id.percent_sale)?.isVisible = !isShow
        }

        // The QR is rebuilt on every discount update, not just once.
        viewModel.personalDiscount.observe(viewLifecycleOwner) { discount ->
            showPersonalDiscount(discount)
            showQR()
        }


        viewModel.personalDiscountList.observe(viewLifecycleOwner) { discount ->
            showPersonalDiscountList(discount)
        }

        viewModel.nextDiscountList.observe(viewLifecycleOwner) { discount ->
            showNextDiscountList(discount)
        }

        // On the first display this load runs, and then onResume also requests a load.
        viewModel.loadPersonalDiscount()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills auth, which showQR reads whenever a personalDiscount update arrives.
        CardComponent.create(context).inject(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.loadPersonalDiscount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lists share one pool of recycled views
        val viewPool = RecyclerView.RecycledViewPool()

        view.findViewById<RecyclerView>(R.id.list_personal_discount).also {
            it.setRecycledViewPool(viewPool)
            it.adapter = adapterPersonalDiscount
        }

        view.findViewById<RecyclerView>(R.id.list_next_discount).also {
            it.setRecycledViewPool(viewPool)
            it.adapter = adapterNextDiscount
        }
    }

    private fun showPersonalDiscount(discount: Int) {
        // Zero selects the blocked texts, but the percent is still formatted, so 0 appears as a 0
        // percent label.
        if (discount == 0) {
            view?.findViewById<TextView>(R.id.text_sale)?.setText(R.string.card_blocked_text)
            view?.findViewById<TextView>(R.id.text_sale_info)?.setText(R.string.card_blocked_info)
        } else {
            view?.findViewById<TextView>(R.id.text_sale)?.setText(R.string.card_sale_text)
            view?.findViewById<TextView>(R.id.text_sale_info)?.setText(R.string.card_sale_info)
        }
        view?.findViewById<TextView>(R.id.percent_sale)?.text =
            getString(R.string.card_sale_percent, discount)
    }

    private fun showPersonalDiscountList(list: List<DiscountAdapter.ViewModel>) {
        // The Group hides the whole section, including its heading views, when the list is empty.
        view?.findViewById<Group>(R.id.group_personal_discount_list)?.isVisible = list.isNotEmpty()
        adapterPersonalDiscount.submitList(list)
    }

    private fun showNextDiscountList(list: List<DiscountAdapter.ViewModel>) {
        view?.findViewById<Group>(R.id.group_next_discount_list)?.isVisible = list.isNotEmpty()
        adapterNextDiscount.submitList(list)
    }

    /**
     * showQR returns the view or null, and it does nothing when there is no view.
     */
    private fun showQR() = view?.also { currentView ->
        lifecycleScope.launch {
            // The QR is encoded on Dispatchers.Default and then applied on the main thread. With
            // no user or no qr, the bitmap is null, which clears the image.
            val bitmap = withContext(Dispatchers.Default) {
                auth.user?.qr?.let {
                    QrUtils.qrCodeToBitmap(it)
                }
            }

            currentView.findViewById<ImageView>(R.id.img_qr).setImageBitmap(bitmap)
            currentView.findViewById<ImageView>(R.id.img_qr).scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}
