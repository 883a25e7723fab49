/*
 * FAQ list screen. onAttach injects dependencies, onViewCreated attaches the adapter and sets the
 * title, and onActivityCreated subscribes to errors, progress and the list before asking for a
 * load. Data reaches the screen from loadFAQ through the faq LiveData into submitList.
 */
package dev.qualeren.android.faq

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.setTitle
import dev.qualeren.android.app.ui.showError

class FaqFragment : ViewModelFragment(R.layout.faq_fragment) {

    private val viewModel: FaqViewModel by viewModel()
    private val faqAdapter = FaqAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, ahead of onViewCreated and onActivityCreated.
        FaqComponent.create(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list_faq).adapter = faqAdapter
        setTitle(R.string.faq_appbar_title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled { error ->
                showError(error)
            }
        })
        viewModel.progress.observe(viewLifecycleOwner, Observer {
            // Uses the safe call because view is nullable in a fragment, so a missing view or
            // progress bar is skipped.
            view?.findViewById<ProgressBar>(R.id.progress)?.isVisible = it
        })
        viewModel.faq.observe(viewLifecycleOwner, Observer {
            faqAdapter.submitList(it)
        })

        // Called only after all observers are registered. It runs each time the activity is
        // created, including after configuration changes.
        viewModel.loadFAQ()
    }
}
