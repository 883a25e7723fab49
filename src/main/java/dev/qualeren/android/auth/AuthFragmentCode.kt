/*
 * Second sign-in step. The fragment reads the code the user typed and sends it with the phone
 * number it was navigated with. It then reacts to the shared view model's progress, error and
 * signed-in events. Success navigates to the home screen.
 */
package dev.qualeren.android.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.showMessage

/**
 * The one-time code sent to the number of the phone screen; the right one signs the user in.
 */
class AuthFragmentCode : ViewModelFragment(R.layout.auth_fragment_code) {

    private val viewModel: AuthViewModel by viewModel()

    /**
     * The navigation bundle from the phone screen carries this value. If the argument is absent,
     * it reads as an empty string.
     */
    private val phone: String get() = requireArguments().getString("phone").orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection sets the view-model factory, so it must happen before viewModel is first read.
        AuthComponent.create(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_auth_title).text = getString(R.string.auth_code_title, phone)
        view.findViewById<Button>(R.id.btn_send_code).setOnClickListener(::onViewClick)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each event is consumed once, so a recreated view does not show the same error again.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { showError(it) }
        }
        // The send button stays disabled while a request runs, so one code cannot be submitted
        // twice.
        viewModel.progress.observe(viewLifecycleOwner) { inProgress ->
            view?.findViewById<ProgressBar>(R.id.progress)?.isVisible = inProgress
            view?.findViewById<Button>(R.id.btn_send_code)?.isEnabled = !inProgress
        }
        // This also fires only once per event, so navigating back does not repeat the navigation.
        viewModel.signedIn.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { findNavController().navigate(R.id.action_input_code_to_home) }
        }
    }

    /**
     * The send button: a code that is not empty goes to the server with the phone number.
     */
    fun onViewClick(button: View) {
        // Surrounding spaces are dropped. A missing view or field counts as an empty code.
        val code = view?.findViewById<EditText>(R.id.input_code)?.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) showMessage(R.string.auth_code_empty) else viewModel.validateCode(phone, code)
    }
}
