/*
 * Shows the support screen: the two phone numbers from the loaded settings, an FAQ button that
 * navigates away, and a "write us" bottom sheet that opens a messenger or mail app. onAttach
 * injects the phone formatter before any view work; onActivityCreated wires the view model's
 * error, progress and settings streams and then starts the load. Contact actions read the latest
 * settings value at click time, so they depend on the load having succeeded. Each outgoing intent
 * is started inside a try block, and a failure ends in a toast instead of a crash.
 */
package dev.qualeren.android.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.setTitle
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.showToast
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class FeedbackFragment : ViewModelFragment(R.layout.feedback_fragment) {

    /**
     * Set in onAttach; formatNumber uses it only after settings arrive, which is later than that.
     */
    @Inject
    lateinit var phoneUtil: PhoneNumberUtil

    private val viewModel: FeedbackViewModel by viewModel()

    private val menuAdapter = MenuAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach so the formatter is ready before any view
        // callback uses it.
        FeedbackComponent.create(context).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Errors come wrapped in an Event and are handled at most once, so re-observing after a
        // view rebuild does not show an old error again.
        viewModel.error.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled { error ->
                showError(error)
            }
        })
        viewModel.progress.observe(viewLifecycleOwner, { inProgress ->
            view?.findViewById<ProgressBar>(R.id.progress)?.visibility =
                if (inProgress) View.VISIBLE else View.GONE
        })
        // The click listeners are set again on each settings emission, and each one dials whatever
        // text the view shows at click time.
        viewModel.settings.observe(viewLifecycleOwner, { response ->
            view?.findViewById<TextView>(R.id.text_phone_1)?.also {
                // The view shows the formatted number, so dialNumber later gets the international
                // form with its spaces, not the raw server value.
                it.text = formatNumber(response.settingsPhone1)
                it.setOnClickListener { view ->
                    dialNumber((view as TextView).text.toString())
                }
            }
            view?.findViewById<TextView>(R.id.text_phone_2)?.also {
                it.text = formatNumber(response.settingsPhone2)
                it.setOnClickListener { view ->
                    dialNumber((view as TextView).text.toString())
                }
            }
        })
        // Runs on every onActivityCreated, so a recreated view loads the settings again.
        viewModel.loadSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.btn_faq).setOnClickListener(::showFaq)
        view.findViewById<Button>(R.id.btn_write_us).setOnClickListener(::showWriteUsDialog)

        setTitle(R.string.feedback_appbar_title)
    }

    /**
     * A number without a leading "+" is read in the region of the device's default locale. The
     * INTERNATIONAL format puts a "+" and the country code in front of it.
     */
    private fun formatNumber(number: String): String {
        return try {
            phoneUtil.format(
                phoneUtil.parse(number, Locale.getDefault().country),
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        } catch (fail: NumberParseException) {
            Timber.d(fail, "Phone number parse failed!")
            number
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. If no app handles the intent,
     * startActivity throws, and the catch turns that into a toast.
     */
    private fun dialNumber(number: String) {
        try {
            val uri = "tel:$number"
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
            startActivity(intent)
        } catch (throwable: Throwable) {
            Timber.w(throwable, "Failed! Dial phone break!")
            showToast(R.string.message_operation_not_supported)
        }
    }

    private fun writeUs(provider: FeedbackProvider) {
        // Before the settings load, or if it failed, nothing can be built, so the user gets the
        // generic error toast instead.
        val data = viewModel.settings.value ?: return showToast(R.string.message_error_unknown)
        val intent = when (provider) {
            FeedbackProvider.WhatsApp -> {
                // The account is put into the "%s" slot of the https link, and setting the package
                // makes the link open in the app itself.
                val uri = provider.link.format(data.settingsAccountWhatsapp)
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    .also { intent ->
                        intent.`package` = provider.packageName
                    }
            }
            FeedbackProvider.VIBER -> {
                val number = data.settingsAccountViber.replace("+", "")
                val uri = provider.link.format(number)
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    .also { intent ->
                        intent.`package` = provider.packageName
                    }
            }
            // There is no package, so any mail app that handles ACTION_SENDTO with a mailto URI
            // can open it.
            FeedbackProvider.EMAIL -> {
                val uri = provider.link.format(data.settingsEmail)
                Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
            }
        }
        try {
            Timber.d("writeUs: $intent")
            startActivity(intent)
        } catch (throwable: Throwable) {
            Timber.w(throwable, "Failed! Write us $provider")
            showToast(R.string.message_operation_not_supported)
        }
    }

    /**
     * Builds a new dialog on each call but reuses one adapter, resetting its list and click
     * handler each time.
     */
    fun showWriteUsDialog(view: View) {
        val dialog = BottomSheetDialog(requireContext())
        val menu = dialog.layoutInflater.inflate(
            R.layout.feedback_dialog_write_us,
            null
        )
        dialog.setContentView(menu)
        (menu as RecyclerView).adapter = menuAdapter
        // The rows follow the order the FeedbackProvider values are declared in, with a Cancel row
        // added at the end.
        menuAdapter.submitList(FeedbackProvider.values()
            .map { provider ->
                MenuAdapter.ViewModel(provider.labelResId, provider.iconResId)
            }
            .toMutableList()
            .apply {
                add(
                    MenuAdapter.ViewModel(
                        R.string.action_cancel,
                        R.drawable.ic_close_grey_32dp
                    )
                )
            })
        // A clicked row is matched to its provider by icon resource, so provider icons must differ
        // from each other and from the close icon. Any other icon, such as Cancel, closes the
        // dialog.
        menuAdapter.onItemClickListener = { _, item ->
            when (item.icon) {
                R.drawable.ic_email_grey_32dp -> {
                    writeUs(FeedbackProvider.EMAIL)
                }
                R.drawable.ic_feedback_write_viber -> {
                    writeUs(FeedbackProvider.VIBER)
                }
                R.drawable.ic_feedback_write_whatsapp -> {
                    writeUs(FeedbackProvider.WhatsApp)
                }
                else -> {
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Uses the nav graph's feedback-to-FAQ action, with no arguments and no options.
     */
    fun showFaq(view: View) {
        findNavController()
            .navigate(R.id.action_feedback_to_faq, null, null)
    }

}
