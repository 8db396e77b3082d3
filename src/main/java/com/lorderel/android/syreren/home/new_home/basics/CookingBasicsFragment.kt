/*
 * Shows the cooking-basics screen as a two-column grid built by CookingBasicsController, and
 * routes each click to a navigation destination. Article lists from the activity-scoped shared
 * view model are passed into cookingViewModel, and every UI state it emits is rendered by the
 * controller. The shared video player in videoViewModel plays when the screen resumes, when the
 * top rows come back into view or when a HOME bottom-navigation event arrives. It pauses on the
 * opposite cases. onViewCreated must build the binding and controller before observing or loading,
 * because the observers write straight into the controller.
 */
package com.lorderel.android.syreren.home.new_home.basics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.BasicRecipeVideoPlayerBindingModel
import app.binding5.LayoutIds
import app.binding5.ViewIds
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.google.android.exoplayer2.ui.PlayerView
import com.lorderel.android.data.event.ChangeBottomNavigationEvent
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.syreren.home.new_home.shared.viewmodel.ArticlesSharedViewModel
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragmentArgs
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.datetime.ResourceHelper
import app.datetime.ViewPoolCache
import javax.inject.Inject
import app.links.navigateToBasicRecipe
import app.links.navigateToBasicRecipeFullScreen
import app.links.navigateToBasicRecipeIndex
import app.links.navigateToKonaFuuni
import app.links.navigateToWebView
import app.links.WebRoute
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.FragmentBasicsBinding

class CookingBasicsFragment : Hilt_CookingBasicsFragment(LayoutIds.fragment_home_cooking_basics),
    CookingBasicsController.CookingBasicsListener {

    /**
     * Both fields exist only while the view does: set in onViewCreated and cleared in
     * onDestroyView. The !! reads assume they run between those two calls.
     */
    private var binding: FragmentBasicsBinding? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Assigned in onViewCreated before observeViewModels runs, because the UI-state observer calls
     * controller.setData.
     */
    private lateinit var controller: CookingBasicsController

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    @Inject
    lateinit var resourceUtil: ResourceHelper
    @Inject
    lateinit var viewPool: ViewPoolCache
    private val cookingViewModel: CookingBasicsViewModel by viewModels()
    private val sharedViewModel: ArticlesSharedViewModel by activityViewModels()
    /**
     * Activity scope keeps one player instance across this screen and others that use
     * VideoViewModel.
     */
    private val videoViewModel: VideoViewModel by activityViewModels()
    /**
     * Passed to both GridLayoutManager and the controller so that span sizes and column count
     * agree.
     */
    private val spanCount = 2

    private fun addScrollListener() {
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Keep the video playing only while the top rows are on screen
                if (layoutManager!!.findFirstVisibleItemPosition() <= 1) {
                    videoViewModel.updatePlayback()
                } else {
                    videoViewModel.pausePlayback()
                }
            }
        })
    }

    /**
     * The View parameter is unused; it exists so the method fits View.OnClickListener as a
     * function reference.
     */
    private fun openFoodStaffArticles(it: View) {
        val args = WebViewFragmentArgs.Builder(WebRoute.FOODSTAAFFARTICLES.toString()).build()
        findNavController().navigateToWebView(args)
    }

    private fun navigateBack(it: View) {
        findNavController().navigateToKonaFuuni()
    }

    private fun openArticle(it: Article, view: View) {
        val args = WebViewFragmentArgs.Builder(it.article_url).build()
        findNavController().navigateToWebView(args)
    }

    private fun openVideoFullScreen(it: Konafuuni, view: View) {
        val args = VideoFullScreenFragmentArgs.Builder(it).build()
        findNavController().navigateToBasicRecipeFullScreen(args)
    }

    private fun openRecipeIndex(it: Int, view: View) {
        val args = BasicRecipeIndiceRecipesFragmentArgs.Builder(it).build()
        findNavController().navigateToBasicRecipeIndex(args)
    }

    private fun openRecipeSearch(it: View) {
        findNavController().navigateToBasicRecipe()
    }

    private fun openCookingArticles(it: View) {
        val args = WebViewFragmentArgs.Builder(WebRoute.COOKINGARTICLES.toString()).build()
        findNavController().navigateToWebView(args)
    }

    private fun observeViewModels() {
        // Null emissions are skipped. Each of the two streams fills a separate part of
        // cookingViewModel's state.
        sharedViewModel.basicArticles.observe(viewLifecycleOwner, { articles ->
            articles?.let { cookingViewModel.setRecipeArticles(it) }
        })

        sharedViewModel.basicArticlesStream.observe(viewLifecycleOwner, { articles ->
            articles?.let { cookingViewModel.setMainArticles(it) }
        })

        // Every non-null state replaces the controller's data, which rebuilds the Epoxy models.
        cookingViewModel.getUiState().observe(viewLifecycleOwner, { model ->
            model ?: return@observe
            controller.setData(model)
        })
    }


    /**
     * The Konafuuni is captured when the listener is created; item is only the clicked view.
     */
    override fun getVideoClickListener(it: Konafuuni): View.OnClickListener =
        View.OnClickListener { item -> openVideoFullScreen(it, item) }

    override fun getFoodstuffReadMoreListener(): View.OnClickListener =
        View.OnClickListener(::openFoodStaffArticles)

    override fun getCookingArticlesReadMoreListener(): View.OnClickListener =
        View.OnClickListener(::openCookingArticles)

    override fun getRecipeClickListener(it: Int): View.OnClickListener =
        View.OnClickListener { item -> openRecipeIndex(it, item) }

    /**
     * Points the small PlayerView at the shared player and sets the binding's lifecycle owner so
     * LiveData in the layout updates. It then loads this model's video and asks the view model to
     * resume playback.
     */
    override fun onVideoBound(model: BasicRecipeVideoPlayerBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder) {
        val binding = holder.dataBinding
        binding.lifecycleOwner = viewLifecycleOwner
        val playerView = binding.root.findViewById<PlayerView>(ViewIds.viewIdSmallV)
        playerView.player = videoViewModel.player
        videoViewModel.loadVideo(model.konafuuni)
        videoViewModel.updatePlayback()
    }

    override fun onVideoClick(model: BasicRecipeVideoPlayerBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder) {
        // Only detaches the player from this small view; the player itself stays held by
        // videoViewModel.
        holder.dataBinding.root.findViewById<PlayerView>(ViewIds.viewIdSmallV).player = null
    }

    override fun getRecipeReadMoreListener(): View.OnClickListener =
        View.OnClickListener(::openRecipeSearch)

    override fun getReadMoreListener(): View.OnClickListener = View.OnClickListener(::navigateBack)

    override fun getArticleClickListener(it: Article): View.OnClickListener =
        View.OnClickListener { item -> openArticle(it, item) }

    /**
     * Delivered on the main thread, and only between onStart and onStop, because registration
     * happens there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeBottomNavigationEvent(event: ChangeBottomNavigationEvent) {
        when (event.item) {
            ChangeBottomNavigationEvent.Item.HOME -> videoViewModel.updatePlayback()
            else -> videoViewModel.pausePlayback()
        }
    }

    /**
     * The fragment can outlive its view, so view-bound references are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        layoutManager = null
    }

    override fun onPause() {
        super.onPause()
        videoViewModel.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes through the view model each time the screen returns to the foreground,
        // pairing with the pause in onPause.
        videoViewModel.updatePlayback()
        analytics.sendScreenView(requireActivity(), CookingBasicsFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply the receiver is the binding, so lifecycleOwner, setViewModel and
        // recyclerView refer to it; `this@CookingBasicsFragment` is needed to pass the fragment
        // itself.
        binding = FragmentBasicsBinding.bind(view).apply {
            layoutManager = GridLayoutManager(context, spanCount)
            lifecycleOwner = viewLifecycleOwner
            setViewModel(cookingViewModel)
            controller = CookingBasicsController(
                listener = this@CookingBasicsFragment,
                viewModel = cookingViewModel,
                videoViewModel = videoViewModel,
                resourceUtil = resourceUtil
            ).apply {
                setSpanCount(spanCount)
            }
            // The controller's lookup lets each model decide how many of the two columns it spans.
            layoutManager!!.spanSizeLookup = controller.spanSizeLookup
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.adapter = controller.adapter
            // Shares recycled views through the injected cache, keyed on this fragment.
            recyclerView.setRecycledViewPool(viewPool.getViewPool(this@CookingBasicsFragment))
        }

        observeViewModels()
        addScrollListener()
        // Loading starts after the observers are attached, so the results reach cookingViewModel
        // and then the controller.
        sharedViewModel.loadBasicArticles()
    }

    companion object {
        fun newInstance() = CookingBasicsFragment()
    }
}
