/*
 * Shows article lists in a RecyclerView rendered by an ArticleController that two view models
 * feed. onViewCreated binds the recycler, creates the controller the first time only and then
 * subscribes to two flows from ArticleViewModel and two LiveData streams from
 * ArticlesSharedViewModel, each writing its list into a controller property. These subscriptions
 * follow the view lifecycle, so they restart with each new view. onResume logs a screen view and
 * refreshes one list, and onStop clears the controller.
 */
package com.lorderel.android.syreren.home.new_home.article

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.android.data.model.Article
import com.lorderel.android.syreren.home.new_home.shared.viewmodel.ArticlesSharedViewModel
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.datetime.ResourceHelper
import app.datetime.ViewPoolCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.binding5.LayoutIds
import logging.Logger
import ui.RecyclerBinding

@AndroidEntryPoint
class ArticleFragment :
    Hilt_ArticleFragment(LayoutIds.fragmentArticle) {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var viewPool: ViewPoolCache

    private val viewModel by viewModels<ArticleViewModel>()
    private val sharedViewModel by viewModels<ArticlesSharedViewModel>()
    private lateinit var controller: ArticleController
    private var binding: RecyclerBinding? = null

    companion object {
        fun newInstance() = ArticleFragment()
    }

    private fun observeViewModels() {
        // catch logs the error and ends the flow, so after an error this list gets no more updates
        // until the view is recreated. A null body becomes an empty list.
        viewModel.senseiArticles.catch { Logger.d(it) }.onEach {
            controller.articleSensei = it.body()?.senseiArticles.orEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.shokujinoKihonArticles.catch { Logger.d(it) }.onEach {
            controller.articlesShokujinoKihon = it.body()?.syokujinokihonArticles.orEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        sharedViewModel.featuredArticlesStream.observe(viewLifecycleOwner) { articleShallowList ->
            updateEditorsCarousel(articleShallowList)
        }
        sharedViewModel.featuredArticles.observe(viewLifecycleOwner) { articleShallowList ->
            updateEditorsList(articleShallowList)
        }
    }

    private fun updateEditorsCarousel(list: List<Article>?) {
        // A null list is skipped, so the controller keeps its previous carousel.
        list?.let { controller.articlesByEditorsCarousel = it }
    }

    private fun updateEditorsList(list: List<Article>?) {
        list?.let { controller.articleEditorsList = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), ArticleFragment::class.java.simpleName)
        viewModel.refreshShokujinoKihonArticles()
    }

    override fun onStop() {
        super.onStop()
        controller.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerBinding.bind(view, null)
        // The lifecycle registry ignores the same observer when it is added again on a later view.
        lifecycle.addObserver(sharedViewModel)

        // The controller outlives the view, so a recreated view reuses it.
        if (!::controller.isInitialized) controller = ArticleController(viewModel, resourceUtil)
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setRecycledViewPool(viewPool.getViewPool(this@ArticleFragment))
            setController(controller)
        }

        // This must run after the controller is assigned because every callback writes to it.
        observeViewModels()
    }
}
