/*
 * Shows recipe search results as tabbed pages and keeps the shared search parameters in
 * SearchResultViewModel up to date from navigation arguments, a shared allergen flow and EventBus
 * filter events. onActivityCreated seeds the parameters, then builds the ViewPager, whose adapter
 * reads the parameters on demand through a provider. A results-count event triggers a popup bubble
 * that slides in, stays five seconds and fades out, and its visibility is mirrored into the view
 * model. Listeners and the EventBus registration are added in onResume or onStart and removed in
 * onPause or onStop, so events only arrive while the fragment is on screen.
 */
package com.lorderel.android.syreren.ui.main.result

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.model.RecipeSearchFacet
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.orDefault
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceDialog
import com.lorderel.android.syreren.ui.common.ColorTagHandler
import com.lorderel.android.syreren.ui.main.search.ImmunityDialog
import com.lorderel.android.syreren.ui.main.search.SearchFragment
import com.lorderel.android.syreren.ui.main.search.SearchFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SearchResultBinding
import recipesearch.ChangePagerEvent
import recipesearch.RecipeFilterState
import recipesearch.RecipesCountChangedEvent
import insets.setInsetsEnabled
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import io.noties.markwon.Markwon
import app.formatting.navigateToSearchFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import flows.EventFlow
import res.AppStrings
import io.noties.markwon.html.HtmlPlugin
import app.datetime.ResourceHelper
import app.datetime.ViewIds

@AndroidEntryPoint
class SearchResultFragment :
    Hilt_SearchResultFragment(), AppBarLayout.OnOffsetChangedListener,
    SearchResultListFragment.Callback {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var searchShareItem: EventFlow

    private val navArgs: SearchResultFragmentArgs by navArgs()

    private val viewModel: SearchResultViewModel by viewModels()

    private lateinit var binding: SearchResultBinding

    private lateinit var pagerAdapter: SearchResultTabAdapter

    private var popupAnimator: ObjectAnimator? = null

    /**
     * Maps the selected pager page to its recipe type, assuming
     * SearchResultTabAdapter.getRecipeTypes() lists types in page order; for example, page 1
     * returns the second listed type.
     */
    private val currentConditionRecipeType: ConditionRecipeType
        get() {
            return SearchResultTabAdapter.getRecipeTypes()[binding.viewPager.currentItem]
        }

    /**
     * The promotion dialog is attached to childFragmentManager, so it belongs to this fragment
     * rather than to the activity.
     */
    private fun showAiRecommendedMenuDialog() {
        if (viewModel.isNewFeaturePromotionEnabled) {
            AiRecommendedMenuWithRecipeInduceDialog().show(
                childFragmentManager,
                AiRecommendedMenuWithRecipeInduceDialog.tagName
            )
        }
    }

    private fun showSearchResultPopup(dietOrDisease: String, count: Int) {
        // popupAnimator is never set back to null in this class, so once the first popup has been
        // built, this guard returns early for every later count event on the same fragment
        // instance.
        if (popupAnimator != null || popupAnimator?.isRunning == true) {
            return
        }
        // The HTML plugin lets the string resource carry markup, and ColorTagHandler renders its
        // colour tags inside nameText.
        val markdown = Markwon.builder(requireContext())
            .usePlugin(HtmlPlugin.create {
                it.allowNonClosedTags(true)
                it.addHandler(ColorTagHandler())
            })
            .build()
        markdown.setMarkdown(
            binding.nameText, resourceUtil.getString(
                AppStrings.searchResultPopupMessage,
                dietOrDisease,
                count
            )
        )
        popupAnimator =
            setAnimationProperties(binding.bubbleLayout, true)
        // Showing and hiding are chained: when the 300 ms slide-in ends, the auto-hide path
        // starts.
        popupAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                viewModel.setImmunityDialogVisibility(true)
            }

            override fun onAnimationEnd(animator: Animator) {
                hidePopupAnimation(auto = true)
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        // The full cycle is a 500 ms start delay, a 300 ms slide-in, a 5000 ms hold in
        // hidePopupAnimation, then a 300 ms fade-out.
        popupAnimator!!.startDelay = 500
        popupAnimator!!.start()
    }

    // When hidden automatically, the popup stays visible for 5 seconds first.
    private fun hidePopupAnimation(auto: Boolean) {
        val cancelAnimation = setAnimationProperties(binding.bubbleLayout, false)
        // The delay runs off the main thread, but the animator must start on Main. The listener
        // added below is attached before the start runs, because the Main dispatch cannot run
        // until this main-thread call returns.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            if (auto) {
                delay(5000)
            }
            launch(Dispatchers.Main) {
                cancelAnimation.start()
            }
        }
        // The visibility flag is cleared both when the hide animation ends and when it is
        // cancelled, so an interrupted hide does not leave the view model reporting a visible
        // popup.
        cancelAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                viewModel.setImmunityDialogVisibility(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                viewModel.setImmunityDialogVisibility(false)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Each page change is logged to analytics and broadcast as a ChangePagerEvent, so
            // other EventBus subscribers learn which tab is now selected.
            override fun onPageSelected(position: Int) {
                trackPageView(position)
                EventBus.getDefault()
                    .post(ChangePagerEvent(position))
            }
        }

    /**
     * A show animation moves translationY from 100 to 0 and alpha from 0 to 1; a hide animation
     * reverses both values. Each runs for 300 ms.
     */
    private fun setAnimationProperties(target: View, isShow: Boolean): ObjectAnimator {
        val translationPropertyHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "translationY",
            if (isShow) 100f else 0f,
            if (isShow) 0f else 100f
        )
        val alphaPropertyHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "alpha",
            if (isShow) 0f else 1f,
            if (isShow) 1f else 0f,
        )
        return ObjectAnimator
            .ofPropertyValuesHolder(target, translationPropertyHolder, alphaPropertyHolder)
            .apply {
                duration = 300
            }
    }

    private fun trackPageView(pageIndex: Int) {
        // Returns without logging if the pager has no adapter of the expected type.
        val adapter = binding.viewPager.adapter as? SearchResultTabAdapter ?: return

        // A screen view is sent only when the adapter returns a name for the page, but the
        // result-condition event is sent for every page.
        adapter.getFragmentSimpleName(pageIndex)?.let { adapterTitle: String ->
            analytics.sendScreenView(requireActivity(), adapterTitle)
        }

        analytics.sendRecipeResultCondition(adapter.getTypeName(pageIndex))
    }

    private fun setupSearchButton() {
        binding.subtitleText.setOnClickListener { view: View ->
            onSearchButtonClicked(
                view
            )
        }
    }

    private fun onSearchButtonClicked(view: View) {
        openSearch(
            view, SearchFragment.FocusComponent.DISH_OR_FOOD
        )
    }

    private fun openSearch(view: View, focusComponent: SearchFragment.FocusComponent) {
        // When the view model has no parameters yet, orDefault supplies them, so the search screen
        // always receives a parameter object.
        val recipesParams = viewModel.recipesParams.value.orDefault()
        val navController = Navigation.findNavController(view)
        // An earlierDestinationId of -1 means no earlier destination was passed, so the app-wide
        // default destination is used instead.
        val finalDestId =
            if (navArgs.earlierDestinationId == -1) ViewIds.defaultDestination else navArgs.earlierDestinationId
        val fromArgs = SearchFragmentArgs.Builder(
            finalDestId,
            recipesParams
        )
            .setFocusComponent(focusComponent)
            .setRecipeType(currentConditionRecipeType)
            .setFromTabering(navArgs.fromTabering)
            .build()
        navController.navigateToSearchFragment(fromArgs)
    }

    private fun setupViews() {
        // The provider reads viewModel.recipesParams each time a page asks, so pages created after
        // a parameter update see the new values instead of a copy taken here.
        pagerAdapter = SearchResultTabAdapter(
            navArgs.conditionRecipeType.index, childFragmentManager,
            object : SearchResultTabAdapter.SearchParamsProvider {
                override fun searchParams(): RecipesParams {
                    return viewModel.recipesParams.value.orDefault()
                }
            }
        )
        binding.viewPager.adapter = pagerAdapter
        // smoothScroll is false, so the pager jumps straight to the requested tab without
        // animating through the pages in between.
        binding.viewPager.setCurrentItem(navArgs.conditionRecipeType.index, false)
        // This runs after the adapter is set, so the tabs are built from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.toolbar.setNavigationOnClickListener { view: View ->
            onNavigationClick(
                view
            )
        }

        setupComponents()
        setupSearchButton()

        // When menuEnabled has no value yet, the app bar starts expanded.
        binding.appBar.setExpanded(viewModel.menuEnabled.value ?: true)

        viewModel.getRecipesStatistics()

        // Only left insets are applied to the bubble and the note button.
        binding.bubbleLayout.setInsetsEnabled(left = true)
        binding.noteButton.setInsetsEnabled(left = true)
        binding.bubbleLayout.setOnClickListener { view: View ->
            onPopupClick(
                view
            )
        }
        binding.nameText.setOnClickListener { view: View ->
            onPopupTextClick(
                view
            )
        }
        binding.profileLayout.setOnClickListener { view: View ->
            onImmunityButtonClick(
                view
            )
        }
    }

    private fun onNavigationClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onPopupClick(view: View) {
        hidePopupAnimation(auto = false)
    }

    private fun onPopupTextClick(view: View) {
        hidePopupAnimation(auto = false)
    }

    private fun onImmunityButtonClick(view: View) {
        // The immunity dialog is shown on the parent fragment manager, not on
        // childFragmentManager.
        ImmunityDialog().show(
            requireFragmentManager(),
            ImmunityDialog.TAG
        )
    }

    private fun setupComponents() {
        binding.profileIcon.setLifecycleOwner(viewLifecycleOwner)
        binding.noteButton.setLifecycleOwner(viewLifecycleOwner)
        // The observer uses viewLifecycleOwner, so it stops with the view rather than with the
        // fragment. The count is asserted non-null before it is passed to updateCount.
        viewModel.brateRenCounter.observe(viewLifecycleOwner) { count ->
            binding.noteButton.updateCount(count!!)
        }

        viewModel.dietaryConcernDisplayName.observe(viewLifecycleOwner) { _ ->
            Logger.log(viewLifecycleOwner.toString())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding the lifecycle owner lets LiveData-backed expressions in the layout refresh on
        // their own.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        viewModel.setMenuStageLimit(navArgs.fromTabering)
        // When coming from search, the passed parameters are used as they are. Otherwise,
        // parameters are rebuilt once the fragment is started, from the theme, the allergens and
        // the menu-stage setting.
        if (navArgs.fromSearch) {
            val recipesParams = navArgs.recipesParams ?: RecipesParams.newInstance()
            viewModel.updateRecipesParams(recipesParams)
        } else {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Waits for the first value of the shared flow, so the parameters are not updated
                // until that flow emits.
                val allergens = searchShareItem.readOnlyFlow.first()
                viewModel.updateThemeToRecipesParams(navArgs.themeId, navArgs.themeTitle)
                // Parameters are taken in order of precedence: navigation arguments first, then
                // the view model's current value, then a fresh instance.
                val recipesParams = navArgs.recipesParams
                    ?: viewModel.recipesParams.value
                    ?: RecipesParams.newInstance()
                val builder = recipesParams.newBuilder()
                allergens?.forEach {
                    viewModel.setAllergen(it.key)
                }
                // A null allergen value results in an empty list, not a missing field.
                builder.allergen(allergens?.toMutableList() ?: mutableListOf())
                // Screens reached from the tab bar skip the menu-stage limit; all others use the
                // view model's stored setting.
                if (navArgs.fromTabering) {
                    builder.checkMenuStageLimit(false)
                } else {
                    builder.checkMenuStageLimit(viewModel.getIsCheckMenuStageLimitFlow())
                }
                val params = builder.build()
                viewModel.updateRecipesParams(params)
            }
        }
        // This runs immediately, without waiting for the coroutine above, so the pager may first
        // read older or default parameters until updateRecipesParams runs.
        setupViews()
        showAiRecommendedMenuDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = SearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pausing clears the popup flag and cancels the show animation. The listeners are then
        // removed, so the cancel cannot fire later callbacks.
        viewModel.setImmunityDialogVisibility(false)
        binding.appBar.removeOnOffsetChangedListener(this)
        popupAnimator?.cancel()
        popupAnimator?.removeAllListeners()
        // This balances the register call in onResume, so the Subscribe methods below receive
        // events only while the fragment is resumed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdateSearchOptionEvent(event: RecipeFilterState) {
        // Merges the filter event into the current parameters, which may be null, and stores the
        // result in the view model.
        val params = event
            .applyTo(viewModel.recipesParams.value)
        viewModel.updateRecipesParams(params)
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
        EventBus.getDefault().register(this)
        // Each resume logs the container screen and then the selected tab, so returning to the
        // fragment records both again.
        analytics.sendScreenView(requireActivity(), SearchResultFragment::class.java.simpleName)
        trackPageView(binding.viewPager.currentItem)
        viewModel.getBrateRen()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchResultResponseEvent(event: RecipesCountChangedEvent) {

        // The popup is skipped while the campaign check returns true, and a missing concern name
        // is shown as an empty string.
        if (!viewModel.isItoyenYasaiCampaign()) {
            showSearchResultPopup(
                viewModel.dietaryConcernDisplayName.value.orEmpty(),
                event.count
            )
        }
    }

    override fun onStart() {
        super.onStart()
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // menuEnabled is true only when the app bar is fully expanded, at offset 0; any collapse
        // gives a negative offset and sets it to false.
        viewModel.menuEnabled.value = (verticalOffset == 0)
    }

    override fun onFacetClick(view: View, item: RecipeSearchFacet) {
        // Falls back to the default destination when the nav controller has no current
        // destination.
        val destinationId =
            Navigation.findNavController(view).currentDestination?.id ?: ViewIds.defaultDestination
        val params = viewModel.recipesParams.value

        // A null parameter object is treated as an empty query, so the facet keyword is built from
        // an empty string.
        val query = params?.query ?: ""

        val newRecipeParams =
            viewModel.newRecipesParamsBuilder().query(item.toKeyword(query))
                .build()
        // The same facet keyword is used both as the new query and as the direction argument, so
        // the facet screen receives a matching title and search.
        val recipeFacet =
            SearchResultFragmentDirections.actionToRecipeFacetFragment(
                destinationId,
                item.id,
                item.toKeyword(query),
                newRecipeParams
            )
        Navigation.findNavController(view).navigate(recipeFacet)
    }
}
