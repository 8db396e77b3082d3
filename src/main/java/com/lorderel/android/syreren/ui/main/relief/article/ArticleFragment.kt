/*
 * Shows a paged list of articles for the tag ids passed in through navigation and opens a tapped
 * article's URL in the web view. When the view is created, the layout is bound to the view model
 * and the controller is attached to the recycler view. The tag ids are then handed to the view
 * model, and every paged list it emits is passed to the controller. The controller calls back into
 * this fragment to get a click listener for each row, and the toolbar's navigation button goes
 * back up.
 */
package com.lorderel.android.syreren.ui.main.relief.article

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.data.model.Article
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.databinding2.ArticleBindingBase as ArticleBinding
import res.LayoutIds
import app.links.navigateToWebView

class ArticleFragment : Hilt_ArticleFragment(LayoutIds.fragmentArticle), ArticlesController.Listener {

    /**
     * Built once per fragment instance, with this fragment as the listener that supplies row click
     * handlers.
     */
    private val controller = ArticlesController(this)

    private val viewModel: ArticleViewModel by viewModels()

    private val navArgs: ArticleFragmentArgs by navArgs()

    private lateinit var binding: ArticleBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ArticleBinding.bind(view).apply {
            // Ties the binding's LiveData observation to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ArticleFragment.viewModel
            recyclerView.setControllerAndBuildModels(controller)
            toolbar.setNavigationOnClickListener { navigateBack(it) }
        }

        // Runs on every view creation, but the view model ignores an equal list, so returning to
        // this screen does not rebuild the paging source.
        viewModel.setTagIds(navArgs.tagIds.toList())

        // Each new PagedList replaces the controller's list, which then rebuilds its models.
        viewModel.articles.observe(viewLifecycleOwner) { controller.submitList(it) }
    }

    override fun createClickListener(article: Article) = View.OnClickListener {
        openArticle(article, it)
    }

    private fun openArticle(article: Article, view: View) {
        // Only the article URL is sent to the web view.
        val args = WebViewFragmentArgs.Builder(
            article.article_url,
        ).build()

        findNavController().navigateToWebView(args)
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }
}
