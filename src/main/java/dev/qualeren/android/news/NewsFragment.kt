/*
 * Shows two card lists, news and articles, plus buttons that open feedback and the marketplace.
 * Injection in onAttach supplies both adapters before onViewCreated binds them to their
 * RecyclerViews, which share one view pool. Once the activity is created, the fragment observes
 * the view model's error, progress, news and articles streams, then asks it to load both lists.
 * For each list, every observer sets a progress bar, a status text and the list's visibility, and
 * the list is hidden whenever its status text shows. Tapping a card opens the pages screen with
 * the card's id and a fixed page type.
 */
package dev.qualeren.android.news

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import dev.qualeren.android.R
import dev.qualeren.android.app.ui.ViewModelFragment
import dev.qualeren.android.app.ui.localizedMessageText
import dev.qualeren.android.app.ui.showError
import dev.qualeren.android.app.ui.StartSnapHelper
import dev.qualeren.android.home.CardsAdapter

import javax.inject.Inject

class NewsFragment : ViewModelFragment(R.layout.news_fragment) {

    /**
     * Obtained through the viewModel delegate of ViewModelFragment and observed only from
     * onActivityCreated.
     */
    private val viewModel: NewsViewModel by viewModel()

    /**
     * Set by the inject call in onAttach; bound to the news list and fed with news results.
     */
    @Inject
    lateinit var newsAdapter: CardsAdapter

    /**
     * Set by the same inject call; bound to the articles list.
     */
    @Inject
    lateinit var articlesAdapter: CardsAdapter

    /**
     * Shared by both lists, so a card view that scrolls off one list can be reused by the other.
     */
    private val listItemsPool = RecyclerView.RecycledViewPool()

    /**
     * Passes the card id and page type to the pages destination under the keys page_id and
     * page_type.
     */
    private fun showPages(id: Int, type: String) {
        findNavController().navigate(R.id.action_home_to_news_pages, bundleOf("page_id" to id, "page_type" to type))
    }

    /**
     * The type the adapter reports is not passed on; the destination always receives articles.
     */
    private fun onClickArticles(id: Int, type: String) {
        showPages(id, "articles")
    }

    private fun onClickNews(id: Int, type: String) {
        showPages(id, "news")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed. On error
        // both bars hide, and each status text is visible only if its list is empty. For example,
        // five news cards and no articles keep the news list shown and show the error under
        // articles.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { error ->
                showError(error)
                view?.apply {
                    findViewById<ProgressBar>(R.id.progress_news).isVisible = false
                    findViewById<ProgressBar>(R.id.progress_articles).isVisible = false
                    findViewById<TextView>(R.id.status_news).isVisible = newsAdapter.currentList.isEmpty()
                    findViewById<TextView>(R.id.status_articles).isVisible = articlesAdapter.currentList.isEmpty()
                    findViewById<TextView>(R.id.status_news).text = error.localizedMessageText(context)
                    findViewById<TextView>(R.id.status_articles).text = error.localizedMessageText(context)
                    // isInvisible keeps the list's layout space while the status text is shown
                    // over that area.
                    findViewById<RecyclerView>(R.id.list_news).isInvisible = findViewById<TextView>(R.id.status_news).isVisible
                    findViewById<RecyclerView>(R.id.list_articles).isInvisible = findViewById<TextView>(R.id.status_articles).isVisible
                }
            }
        }
        // Acts only on true. A false value changes nothing, because the data and error observers
        // hide the bars.
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it) {
                this.view?.apply {
                    findViewById<ProgressBar>(R.id.progress_news).isVisible = newsAdapter.currentList.isEmpty()
                    findViewById<ProgressBar>(R.id.progress_articles).isVisible = articlesAdapter.currentList.isEmpty()
                    // The status text follows its progress bar and keeps whatever text it had
                    // before.
                    findViewById<TextView>(R.id.status_news).isVisible = findViewById<ProgressBar>(R.id.progress_news).isVisible
                    findViewById<TextView>(R.id.status_articles).isVisible = findViewById<ProgressBar>(R.id.progress_articles).isVisible
                    findViewById<RecyclerView>(R.id.list_news).isInvisible = findViewById<TextView>(R.id.status_news).isVisible
                    findViewById<RecyclerView>(R.id.list_articles).isInvisible = findViewById<TextView>(R.id.status_articles).isVisible
                }
            }
        }
        viewModel.news.observe(viewLifecycleOwner) {
            newsAdapter.submitList(it)
            this.view?.apply {
                findViewById<ProgressBar>(R.id.progress_news).isVisible = false
                // The no-data text is set every time but shows only when the adapter's current
                // list is empty.
                findViewById<TextView>(R.id.status_news).isVisible = newsAdapter.currentList.isEmpty()
                findViewById<TextView>(R.id.status_news).setText(R.string.message_no_data)
                findViewById<RecyclerView>(R.id.list_news).isInvisible = findViewById<TextView>(R.id.status_news).isVisible
            }
        }
        viewModel.articles.observe(viewLifecycleOwner) {
            articlesAdapter.submitList(it)
            this.view?.apply {
                findViewById<ProgressBar>(R.id.progress_articles).isVisible = false
                findViewById<TextView>(R.id.status_articles).isVisible = articlesAdapter.currentList.isEmpty()
                findViewById<TextView>(R.id.status_articles).setText(R.string.message_no_data)
                findViewById<RecyclerView>(R.id.list_articles).isInvisible = findViewById<TextView>(R.id.status_articles).isVisible
            }
        }
        // Called after every observer is registered, so the results and errors of this load reach
        // the views.
        viewModel.loadNewsAndArticles()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated reads the lateinit adapters; without this call,
        // reading them would throw UninitializedPropertyAccessException.
        NewsComponent.create(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // News list
        view.findViewById<RecyclerView>(R.id.list_news).apply {
            setRecycledViewPool(listItemsPool)
            // Each list gets its own snap helper, because a SnapHelper attaches to one
            // RecyclerView at a time.
            StartSnapHelper().attachToRecyclerView(this)
            adapter = newsAdapter.apply {
                // this@NewsFragment is needed because, inside apply, this refers to the adapter.
                onItemClickListener = { id, type -> this@NewsFragment.onClickNews(id, type) }
            }
        }
        // Articles list
        view.findViewById<RecyclerView>(R.id.list_articles).apply {
            setRecycledViewPool(listItemsPool)
            StartSnapHelper().attachToRecyclerView(this)
            adapter = articlesAdapter.apply {
                onItemClickListener = { id, type -> this@NewsFragment.onClickArticles(id, type) }
            }
        }
        // Other items
        view.findViewById<Button>(R.id.btn_feedback).setOnClickListener {
            findNavController().navigate(R.id.action_home_to_feedback)
        }
        view.findViewById<Button>(R.id.btn_markets).setOnClickListener {
            findNavController().navigate(R.id.action_home_to_marketplace)
        }
    }

}
