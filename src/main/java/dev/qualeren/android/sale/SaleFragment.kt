/*
 * Shows two card lists, rubrics and stocks, fed by SaleViewModel. Dagger injects the adapters in
 * onAttach, and onViewCreated attaches them to the lists. onActivityCreated then subscribes to the
 * view model's error, progress, rubrics and stocks streams before asking it to load. Each list has
 * a progress bar and a status text whose visibility is recomputed from the adapter's current list
 * on every emission. Tapping a card navigates to a detail screen with that card's id and title.
 */
package dev.qualeren.android.sale

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.StartSnapHelper
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.localizedMessageText
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.home.CardsAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.sale_fragment.view.*

class SaleFragment : ViewModelFragment(R.layout.sale_fragment) {

    private val viewModel: SaleViewModel by viewModel()

    // One pool is shared by both lists, so card views scrolled off one list can be reused by the
    // other.
    private val listItemsPool = RecyclerView.RecycledViewPool()

    // Filled by SaleComponent.inject in onAttach, so it must not be read before then; field
    // injection needs lateinit and a non-private field.
    @Inject
    lateinit var rubricsAdapter: CardsAdapter

    @Inject
    lateinit var stocksAdapter: CardsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated and the observers use the adapters; each
        // attach builds a new component.
        SaleComponent.create(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.list_rubrics.apply {
            setRecycledViewPool(listItemsPool)
            StartSnapHelper().attachToRecyclerView(view.list_rubrics)
            // Set on every view creation; the method reference sends each tap, with its id and
            // title, on to navigation.
            rubricsAdapter.onItemClickListener = ::onClickRubrics
            adapter = rubricsAdapter
        }
        view.list_stocks.apply {
            setRecycledViewPool(listItemsPool)
            StartSnapHelper().attachToRecyclerView(view.list_stocks)
            stocksAdapter.onItemClickListener = ::onClickStocks
            adapter = stocksAdapter
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so the lists let go of them (and the pool of their items).
        view?.list_rubrics?.adapter = null
        view?.list_stocks?.adapter = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled { exception ->
                showError(exception)
                // view is read once into a local so that a single null check covers every use
                // below.
                val rootView = view
                if (rootView != null) {
                    rootView.progress_rubrics.isVisible = false
                    rootView.progress_stocks.isVisible = false
                    // An error is shown only for a list with nothing to display. For example, with
                    // three stocks already loaded the stocks status stays hidden, while an empty
                    // rubrics list shows the message.
                    rootView.status_rubrics.isVisible = rubricsAdapter.currentList.isEmpty()
                    rootView.status_stocks.isVisible = stocksAdapter.currentList.isEmpty()
                    rootView.status_rubrics.text = exception.localizedMessageText(rootView.context)
                    rootView.status_stocks.text = exception.localizedMessageText(rootView.context)
                    // isInvisible keeps the list's layout space while the status text is showing.
                    rootView.list_rubrics.isInvisible = rootView.status_rubrics.isVisible
                    rootView.list_stocks.isInvisible = rootView.status_stocks.isVisible
                }
            }
        })
        // Only the start of loading is handled here; the arrival of data or an error turns the
        // progress bars off.
        viewModel.progress.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                val rootView = view
                if (rootView != null) {
                    // A spinner appears only for an empty list, so a reload over existing cards
                    // keeps the cards on screen and shows no spinner.
                    rootView.progress_rubrics.isVisible = rubricsAdapter.currentList.isEmpty()
                    rootView.progress_stocks.isVisible = stocksAdapter.currentList.isEmpty()
                    // Status visibility follows the spinner, and the list hides whenever the
                    // status shows.
                    rootView.status_rubrics.isVisible = rootView.progress_rubrics.isVisible
                    rootView.status_stocks.isVisible = rootView.progress_stocks.isVisible
                    rootView.list_rubrics.isInvisible = rootView.status_rubrics.isVisible
                    rootView.list_stocks.isInvisible = rootView.status_stocks.isVisible
                }
            }
        })
        viewModel.rubrics.observe(viewLifecycleOwner, Observer { data ->
            rubricsAdapter.submitList(data)
            val rootView = view
            if (rootView != null) {
                rootView.progress_rubrics.isVisible = false
                rootView.status_rubrics.isVisible = rubricsAdapter.currentList.isEmpty()
                // The no-data text is set even while the status is hidden, replacing any earlier
                // error message.
                rootView.status_rubrics.setText(R.string.message_no_data)
                rootView.list_rubrics.isInvisible = rootView.status_rubrics.isVisible
            }
        })
        viewModel.stocks.observe(viewLifecycleOwner, Observer { data ->
            stocksAdapter.submitList(data)
            val rootView = view
            if (rootView != null) {
                rootView.progress_stocks.isVisible = false
                rootView.status_stocks.isVisible = stocksAdapter.currentList.isEmpty()
                rootView.status_stocks.setText(R.string.message_no_data)
                rootView.list_stocks.isInvisible = rootView.status_stocks.isVisible
            }
        })

        // Loading starts only after all four observers are registered, on every activity creation.
        viewModel.loadStocksAndRubrics()
    }

    // The navigation action carries the tapped card's id and title as the page_id and page_title
    // arguments; no navigation options are passed.
    private fun onClickRubrics(id: Int, title: String) {
        findNavController().navigate(R.id.action_home_to_rubrics_prices, Bundle().apply {
            putInt("page_id", id)
            putString("page_title", title)
        }, null)
    }

    // Uses the same argument keys as onClickRubrics, but here the id is a schema id and the action
    // leads to the stocks schema screen.
    private fun onClickStocks(schemaId: Int, title: String) {
        findNavController().navigate(R.id.action_home_to_stocks_schema, Bundle().apply {
            putInt("page_id", schemaId)
            putString("page_title", title)
        }, null)
    }
}
