/*
 * First sign-in step. The fragment checks the typed phone number and the consent checkbox, then
 * asks the view model to send a one-time code. Once the server confirms, it navigates to the code
 * screen and passes along the number the server returned.
 */
package dev.qualeren.android.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.showMessage
import dev.qualeren.android.databinding.AuthFragmentPhoneBinding
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import javax.inject.Inject

/**
 * Asks for the phone number and the consent, then for a one-time code sent to that number.
 */
class AuthFragmentPhone : ViewModelFragment(R.layout.auth_fragment_phone) {

    @Inject
    lateinit var phoneUtil: PhoneNumberUtil

    private val viewModel: AuthViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AuthComponent.create(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(AuthFragmentPhoneBinding.bind(view)) {
            btnGetCard.setOnClickListener(::onViewClick)
            // Tapping the consent text toggles the checkbox as if the box itself was tapped.
            checkApproveText.setOnClickListener { checkApprove.toggle() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { showError(it) }
        }
        viewModel.progress.observe(viewLifecycleOwner) { inProgress ->
            view?.let { AuthFragmentPhoneBinding.bind(it) }?.run {
                progress.isVisible = inProgress
                btnGetCard.isEnabled = !inProgress
            }
        }
        // The number passed on is the server's normalised one, not what the user typed.
        viewModel.codeSent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { phone ->
                findNavController().navigate(R.id.action_input_phone_to_input_code, bundleOf("phone" to phone))
            }
        }
    }

    /**
     * The get-card button: a number that parses as a valid one and a ticked consent are sent.
     */
    fun onViewClick(button: View) {
        // A click that arrives after the view is gone does nothing.
        val binding = AuthFragmentPhoneBinding.bind(view ?: return)
        val number = try {
            // The device's country serves as the default region, so a number typed without an
            // international prefix is read as a local number of that country.
            phoneUtil.parse(binding.inputNumber.text.toString(), Locale.getDefault().country)
        } catch (e: NumberParseException) {
            null
        }
        when {
            // A number that cannot be parsed and one that parses but is not valid get the same
            // message. The number is checked before the consent.
            number == null || !phoneUtil.isValidNumber(number) -> showMessage(R.string.auth_phone_invalid)
            !binding.checkApprove.isChecked -> showMessage(R.string.auth_phone_approve_required)
            else -> {
                // The field is rewritten in international format for the user, while the server
                // receives the E.164 form of the same number.
                binding.inputNumber.setText(phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL))
                viewModel.validatePhone(phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164))
            }
        }
    }
}
