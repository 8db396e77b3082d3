/*
 * Shows the recipes for one facet, identified by the keyword and id from the navigation args. It
 * lets the user add or remove them from a draft menu held in the activity-scoped
 * SearchResultViewModel. onActivityCreated seeds RecipeFacetViewModel with those args, attaches
 * the Epoxy controller to the recycler view and then calls observeViewModel. From then on,
 * LiveData drives the screen: new recipe lists go to the controller, changes to the updating flag
 * re-apply the facet params and invalidate the current data source, and draft changes rebuild the
 * item models. Adding a recipe first checks nutrition totals, which decides between opening the
 * draft menu directly and showing SearchResultsNutritionDialog. The app bar offset is stored in
 * the view model so expansion can be restored.
 */
package com.lorderel.android.syreren.ui.main.result.facets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.google.android.material.appbar.AppBarLayout
import com.lorderel.android.data.util.checkExcess
import com.lorderel.android.data.util.plusNutritions
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.params.RecipeFacetParams
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel
import com.lorderel.android.syreren.ui.main.result.SearchResultsNutritionDialog
import com.lorderel.android.syreren.ui.main.search.SearchFragment
import com.lorderel.android.syreren.ui.main.search.SearchFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import res.ViewIds as NavIds
import app.datetime.ResourceHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FragmentRecipeFacetBinding as RecipeFacetBinding
import javax.inject.Inject
import app.links.navigateToDraftMenuWithPopUp
import app.formatting.navigateToRecipeFragment
import app.formatting.navigateToSearchFragment
import res.AppStrings
import res.ViewIds
import app.di.ViewRecipeListItemBindingModel

@AndroidEntryPoint
class RecipeFacetFragment : Hilt_RecipeFacetFragment(),
        RecipeFacetListController.ClickListener,
        SearchResultsNutritionDialog.Listener,
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Injected dependencies
     */

    @Inject
    lateinit var viewModelFactory: RecipeFacetViewModel.Factory

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Data binding
     */

    private lateinit var binding: RecipeFacetBinding

    /**
     * View model
     */

    private val searchResultViewModel by activityViewModels<SearchResultViewModel>()

    private val args: RecipeFacetFragmentArgs by navArgs()

    /**
     * Built on first access through the assisted factory with the facet keyword and id from the
     * nav args, so it must not be touched before viewModelFactory has been injected.
     */
    private val recipeFacetViewModel by viewModels<RecipeFacetViewModel> {
        RecipeFacetViewModel.provideFactory(
                assistedFactory = viewModelFactory,
                query = args.facetKeyword,
                id = args.facetId
        )
    }

    /**
     * Epoxy
     */

    private val controller by lazy {
        // Created lazily on its first use in onActivityCreated; it calls back into this fragment
        // and reads both view models when building item models.
        RecipeFacetListController(
                callback = this,
                viewModel = recipeFacetViewModel,
                resultViewModel = searchResultViewModel,
                resourceUtil = resourceUtil
        )
    }

    /**
     * Observe
     */

    private fun observeViewModel() {

        recipeFacetViewModel.recipes.observe(viewLifecycleOwner, Observer {
            controller.submitList(it)
        })

        // The observer is added only when the LiveData has none. Because onActivityCreated sets a
        // value before this runs, the observer receives that value once the view starts, so
        // updateLimit and updateFacetParams also run on the first display.
        recipeFacetViewModel.updating.let { liveData ->
            if (!liveData.hasObservers()) {
                liveData.observe(viewLifecycleOwner, Observer {
                    recipeFacetViewModel.updateLimit(it)
                    updateFacetParams()
                })
            }
        }

        // Draft membership is not part of the recipe list, so the list itself does not change; a
        // forced rebuild lets each item show its current draft state.
        searchResultViewModel.draftRecipeIds.observe(viewLifecycleOwner, Observer {
            controller.requestForcedModelBuild()
        })

        binding.profileIconView.setLifecycleOwner(viewLifecycleOwner)
        binding.noteFabView.setLifecycleOwner(viewLifecycleOwner)

        // Draft menu
        searchResultViewModel.brateRenCounter.observe(viewLifecycleOwner, Observer {
            binding.noteFabView.updateCount(it)
        })
    }

    /**
     * Setup ui
     */

    private fun setupTitleClick() {
        binding.titleText.setOnClickListener {
            openSearch(it, SearchFragment.FocusComponent.DISH_OR_FOOD)
        }
    }

    private fun addToDraftAndOpen(recipe: Recipe) {
        searchResultViewModel.addRecipeToDraft(recipe.id)
        findNavController().navigateToDraftMenuWithPopUp()
    }

    /**
     * Adds the recipe's nutritions to the current draft totals and checks them against the
     * standards, using an empty list if the standards are not loaded. isExceeding is null whenever
     * draftNutritions has no value, because the safe calls short-circuit.
     */
    private fun checkNutritionExcess(recipe: Recipe) {
        val selectedNutritions = searchResultViewModel.draftNutritions.value?.plusNutritions(recipe.nutritions)
        val isExceeding = selectedNutritions?.checkExcess(searchResultViewModel.nutritionStandards.value ?: emptyList())

        when (isExceeding) {
            // Go to draft menu
            true -> {
                // addBrateRen receives addToDraftAndOpen as a callback, so the recipe is put into
                // the shared draft and the draft menu opened only when the view model invokes it.
                recipeFacetViewModel.addBrateRen(recipe = recipe) { addToDraftAndOpen(it) }
            }

            false -> {
                // The selected recipe is stored before the dialog opens, and onNegativeClicked
                // later relies on it through ignoreBrateRen.
                recipeFacetViewModel.setSelectedRecipe(recipe = recipe)
                SearchResultsNutritionDialog(this).show(requireFragmentManager(), SearchResultsNutritionDialog.TAG)
            }

            // Reached when the draft nutrition totals are not loaded yet: shows the error, as the
            // search result lists do.
            null -> SnackbarHelper.showSnackbar(requireView(), resourceUtil.getString(AppStrings.nutritionCheckError))
        }
    }

    private fun openSearch(view: View, focusComponent: SearchFragment.FocusComponent) {
        val navController = view.findNavController()
        // The current destination id is passed on as the destination to return to. It falls back
        // to the search id when the controller has no current destination. The recipesParams from
        // this screen's args are carried over unchanged.
        val destinationId = navController.currentDestination?.id ?: NavIds.search
        val searchArgs = SearchFragmentArgs.Builder(destinationId, args.recipesParams)
                .setFocusComponent(focusComponent)
                .build()
        navController.navigateToSearchFragment(searchArgs)
    }

    private fun navigateUpFromView() {
        requireView().findNavController().navigateUp()
    }

    private fun onSwitchChanged(checked: Boolean) {
        recipeFacetViewModel.setUpdating(checked)
    }

    /**
     * Enabled from creation. It is registered against viewLifecycleOwner in onActivityCreated, so
     * it is removed together with the view.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * When the screen was reached from search, it simply goes up. Otherwise it pops back to
     * earlierDestinationId with inclusive false, so that destination stays on the stack and
     * becomes the top.
     */
    private fun navigateBack() {
        when {
            // Go back to Search
            args.earlierDestinationId == NavIds.search -> findNavController().navigateUp()
            else -> findNavController().popBackStack(args.earlierDestinationId, false)
        }
    }

    private fun updateFacetParams() {

        // isChecked falls back to true when updating has no value yet.
        recipeFacetViewModel.setFacetParams(
                RecipeFacetParams(
                        facetKeyword = args.facetKeyword,
                        facetId = args.facetId,
                        isChecked = recipeFacetViewModel.updating.value ?: true
                )
        )

        // Invalidating the current source makes it reload with the new params. If no source exists
        // yet, the null-safe chain does nothing.
        recipeFacetViewModel.recipeSourceLiveData.value
                ?.sourceLiveData
                ?.value
                ?.invalidate()
    }

    /**
     * Interface
     */

    // Recipe
    override fun onRecipeClick(recipe: Recipe) {
        val recipeArgs = RecipeFragmentArgs.Builder(recipe.id)
                .setRecipe(recipe)
                .build()
        // view is null once the view is destroyed, and then the click does nothing.
        view?.findNavController()?.let { it.navigateToRecipeFragment(recipeArgs) }
    }

    // Nutrition exceeding dialog
    override fun onNegativeClicked() {
        // ignoreBrateRen returns a Boolean. The snackbar helper is created only when it returns
        // false.
        recipeFacetViewModel.ignoreBrateRen { addToDraftAndOpen(it) }.takeIf { it.not() }?.let {
            // The helper is only constructed here with the message; what it does on construction
            // is up to SnackbarHelper.
            SnackbarHelper(view = requireView(), message = resourceUtil.getString(AppStrings.ignoreNutritionErrorMessage))
        }
    }

    // Epoxy
    override fun onHeaderClick(view: DataBindingEpoxyModel.DataBindingHolder) {

        // The switch listener is set each time this callback runs, replacing any earlier one on
        // the same view.
        view.dataBinding.root.findViewById<Switch>(ViewIds.headerSwitch).setOnCheckedChangeListener { _, isChecked ->
            onSwitchChanged(isChecked)
        }
        view.dataBinding.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun onFooterClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun onRecipeItemBound(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun onRecipeAction(recipe: Recipe, model: ViewRecipeListItemBindingModel) {

        // isContainBrateRen is a nullable Boolean, and null leaves the recipe untouched.
        when (model.isContainBrateRen) {
            // Remove from draft menu
            true -> {
                // The recipe is removed from the shared draft only inside the callback that
                // deleteBrateRen invokes.
                recipeFacetViewModel.deleteBrateRen(recipe = recipe) {
                    searchResultViewModel.removeRecipeFromDraft(recipeId = recipe.id)
                }
            }

            // Add to draft menu after checking nutrition
            false -> {
                checkNutritionExcess(recipe = recipe)
            }

            // No action
            null -> {
            }
        }
    }

    /**
     * Also called directly from onActivityCreated when the view model already holds recipes, for
     * example after the view is recreated, since the controller may not add models again.
     */
    override fun onBeforeAddModels() {
        binding.progressBar?.visibility = View.GONE
    }

    /**
     * Life cycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = RecipeFacetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Data binding
        binding.let {
            it.setLifecycleOwner(viewLifecycleOwner)
            it.viewModel = recipeFacetViewModel
        }
        // postValue delivers the message asynchronously on the main thread rather than
        // immediately.
        recipeFacetViewModel.toastMessage.postValue(resourceUtil.getString(AppStrings.facetToastMessage))
        // Set loading state
        recipeFacetViewModel.loadState.value = args.facetKeyword
        // This value is already set when observeViewModel later attaches its observer, so that
        // observer receives it on start.
        recipeFacetViewModel.updating.value = args.recipesParams.checkMenuStageLimit

        // The initial params take isChecked straight from the nav args, matching the value just
        // written to updating.
        recipeFacetViewModel.setFacetParams(
                RecipeFacetParams(
                        facetKeyword = args.facetKeyword,
                        facetId = args.facetId,
                        isChecked = args.recipesParams.checkMenuStageLimit
                )
        )

        // Data initialised. Remove progress bar
        if (!recipeFacetViewModel.recipes.value.isNullOrEmpty()) {
            onBeforeAddModels()
        }

        // Epoxy
        binding.recyclerView.let {
            it.adapter = controller.adapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }

        binding.toolbar.setNavigationOnClickListener { navigateUpFromView() }
        observeViewModel()
        setupTitleClick()
        // enabled is true only when the bar was last fully expanded, offset 0. It survives view
        // recreation in the view model, and a missing value defaults to expanded.
        binding.appBarLayout.setExpanded(recipeFacetViewModel.enabled.value ?: true)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // The draft count is refreshed on every resume, because the draft may have changed on
        // another screen.
        searchResultViewModel.fetchBrateRen()

        // Paired with the removal in onStop, so offsets are not recorded while the screen is
        // stopped.
        binding.appBarLayout.addOnOffsetChangedListener(this)

        analytics.sendScreenView(activity = requireActivity(), screenName = RecipeFacetFragment::class.java.simpleName)
    }

    override fun onStop() {
        super.onStop()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    /**
     * Offset
     */

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // For example, offset 0 posts true, and any scroll that collapses the bar, such as -40,
        // posts false.
        recipeFacetViewModel.enabled.postValue(verticalOffset == 0)
    }
}
