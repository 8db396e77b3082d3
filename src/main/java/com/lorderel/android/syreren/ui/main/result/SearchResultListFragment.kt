/*
 * Shows one page of recipe search results in a RecyclerView driven by an Epoxy controller, plus a
 * facet list and a header with a sort spinner and a menu stage limit switch. It keeps its own list
 * view model and shares a second view model scoped to the parent fragment, which holds the draft
 * recipes, nutrition totals and search params. User choices in the header become new params that
 * are posted on the EventBus. onReceiveUpdateSearchOptionEvent applies incoming RecipeFilterState
 * events back to both view models. The fragment registers with the bus in onResume and unregisters
 * in onPause, so it receives events only while resumed. Tapping a recipe image either removes the
 * recipe from the draft or checks the nutrition totals before adding it or asking the user.
 */
package com.lorderel.android.syreren.ui.main.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Switch
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FragmentSearchResultListBinding
import app.di.LayoutIds
import app.di.ResourceIds
import app.di.ViewIds
import app.di.ViewRecipeListItemBindingModel
import app.datetime.ResourceHelper
import app.formatting.navigateWithPopUpToBrateRenFragment
import app.formatting.navigateToRecipeFragment
import app.formatting.createRecipesQuery
import app.links.navigateWithPopUpToEvveVan
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.data.NutritionSort
import com.lorderel.android.data.data.orDefault
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.data.enums.orDefault
import com.lorderel.android.data.model.RecipeSearchFacet
import com.lorderel.android.data.util.checkExcess
import com.lorderel.android.data.util.plusNutritions
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetController
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetsListModel_
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recipesearch.ChangePagerEvent
import recipesearch.RecipeFilterState
import recipesearch.RecipesCountChangedEvent
import res.AppStrings
import java.util.Locale

/**
 * Acts as the callback target for the result controller, the facet controller, the nutrition sort
 * picker and the nutrition dialog, so all list, header and dialog interactions end up in the
 * methods below.
 */
@AndroidEntryPoint
class SearchResultListFragment : Hilt_SearchResultListFragment(),
    SearchResultController.Callback,
    RecipeFacetController.ClickLister,
    NutritionSortPicker.Callback,
    SearchResultsNutritionDialog.Listener {

    companion object {
        /**
         * Packs the params, the condition type and whether this page is the pager's current item
         * into a Safe Args bundle; onActivityCreated reads them through navArgs but only uses them
         * to seed view model state that is still null.
         */
        fun newInstance(
            recipesParams: RecipesParams,
            conditionRecipeType: ConditionRecipeType,
            isPagerCurrentItem: Boolean
        ): SearchResultListFragment {
            return SearchResultListFragment()
                .apply {
                    this.arguments = SearchResultListFragmentArgs
                        .Builder(recipesParams, conditionRecipeType)
                        .setIsPagerCurrentItem(isPagerCurrentItem)
                        .build().toBundle()
                }
        }
    }

    /**
     * Implemented by the parent fragment; onFacetClick forwards to it only when the parent
     * implements this interface, otherwise the click is dropped.
     */
    interface Callback {
        fun onFacetClick(view: View, item: RecipeSearchFacet)
    }

    private lateinit var binding: FragmentSearchResultListBinding

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    /**
     * Assigned in onHeaderClicked from the header view; until then it is null and every
     * sortSpinner?.… call in this class does nothing.
     */
    private var sortSpinner: Spinner? = null

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Lazy so that the injected resourceUtil is already set when the controller is first built.
     */
    private val facetController: RecipeFacetController by lazy {
        RecipeFacetController(this, resourceUtil)
    }

    /**
     * This fragment is passed as both of the first two arguments, and both view models are handed
     * in so the controller can read list and draft state.
     */
    private val controller: SearchResultController by lazy {
        SearchResultController(this, this, listViewModel, viewModel, resourceUtil)
    }

    private val navArgs: SearchResultListFragmentArgs by navArgs()

    private val listViewModel: SearchResultListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so any other child fragment of the same parent gets the same
     * instance and shares its draft and params.
     */
    private val viewModel: SearchResultViewModel by viewModels({ requireParentFragment() })

    /**
     * A null sort maps to position 0; the spinner is moved only when the applied sort and the
     * shown position differ.
     */
    private fun syncSortSelection(params: RecipesParams) {
        if (params.sort?.position != sortSpinner?.selectedItemPosition) {
            sortSpinner?.setSelection(params.sort?.position ?: 0)
        }
    }

    private fun showErrorMessage() {
        view?.let {
            SnackbarHelper.showSnackbar(
                it,
                resourceUtil.getString(AppStrings.nutritionCheckError)
            )
        }
    }

    private fun openRecipe(recipe: Recipe) {
        viewModel.addRecipeToDraft(recipe.id)
        findNavController().navigateWithPopUpToBrateRenFragment()
    }

    /**
     * Adds the recipe's nutritions to the current draft totals and checks them against the
     * standards, using an empty list when there are none. The result has three states: true adds
     * the recipe and opens it, false selects it and shows the nutrition dialog, and null (no draft
     * totals yet) shows an error snackbar.
     */
    private fun checkExcessNutrition(recipe: Recipe) {
        var excess: Boolean? = null
        val plusNutritions = viewModel.draftNutritions.value?.plusNutritions(recipe.nutritions)
        if (plusNutritions != null) {
            excess = plusNutritions.checkExcess(viewModel.nutritionStandards.value ?: emptyList())
        }
        if (excess == true) {
            listViewModel.addBrateRen(recipe) { openRecipe(it) }
        } else if (excess == false) {
            listViewModel.selectRecipe(recipe)
            SearchResultsNutritionDialog(this)
                .show(requireFragmentManager(), SearchResultsNutritionDialog.TAG)
        } else {
            showErrorMessage()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each one stops when the view is destroyed;
     * this runs at the end of onActivityCreated, after the list adapter is attached.
     */
    private fun setObserve() {
        // A change in draft ids forces Epoxy to rebuild the models even though the recipe list
        // itself is unchanged.
        viewModel.draftRecipeIds.observe(viewLifecycleOwner) { controller.requestForcedModelBuild() }

        listViewModel.recipes.observe(viewLifecycleOwner) {
            controller.submitList(it)
        }

        listViewModel.recipeFacets.observe(viewLifecycleOwner) {
            facetController.setData(it)
            // postValue delivers asynchronously on the main thread; only a non-empty facet list
            // sets menuUpdateLoading.
            if (it.isNotEmpty()) {
                listViewModel.menuUpdateLoading.postValue(true)
            }
        }

        listViewModel.recipesCount.observe(viewLifecycleOwner) { handleSortPosition(it) }

        viewModel.recipesParams.observe(viewLifecycleOwner) { syncSortSelection(it) }

        listViewModel.isCheckMenuStageLimit.observe(viewLifecycleOwner) {
        }

        listViewModel.recipeFacetsKeyword.observe(viewLifecycleOwner) {
        }

        viewModel.aboutRecipeSuggestSystemUrl.observe(viewLifecycleOwner) {
            controller.aboutRecipeSuggestSystemUrl = it
        }
    }

    private fun hideBanner() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A count of 0 sets brateRenLoading to true and hides the fragment progress bar; a null or
     * non-zero count, for example 12, sets it to false. When this page is the selected one, the
     * count is forwarded on the bus. Here it must be non-null because it is unwrapped with !!.
     */
    private fun handleSortPosition(integer: Int?) {

        if (integer == null || integer != 0) {
            listViewModel.brateRenLoading.postValue(false)
        } else {
            listViewModel.brateRenLoading.postValue(true)
            hideBanner()
        }

        if (listViewModel.conditionSelected == true) {
            EventBus.getDefault().post(RecipesCountChangedEvent(integer!!))
        }
    }

    override fun onFacetClick(view: View, item: RecipeSearchFacet) {
        val resultFragment = parentFragment
        if (resultFragment is Callback) {
            resultFragment.onFacetClick(view, item)
        }
    }

    override fun onFacetsClicked(model: RecipeFacetsListModel_) {
        model.setupRecyclerView(facetController)
    }

    /**
     * Ignored while the immunity dialog is visible; otherwise it sends analytics and then
     * navigates to the recipe screen.
     */
    override fun onRecipeClicked(recipe: Recipe, i: Int) {
        if (viewModel.immunityDialogVisibilityState.value) return

        val conditionParam =
            SyrerenAnalyticsParam(
                "content", navArgs.conditionRecipeType.key,
                SyrerenAnalyticsParamType.STRING
            )

        // The sort enum name is lowercased for the event, and an empty string is used when no sort
        // is applied.
        val sortParam = SyrerenAnalyticsParam(
            "sort",
            listViewModel.recipesParams.value?.sort?.name?.lowercase(Locale.getDefault()) ?: "",
            SyrerenAnalyticsParamType.STRING
        )

        // The extra parameter depends on the sort. POPULARITY reports a 1-based rank, so i = 0
        // gives "1". DATE reports the recipe's recently-published flag. Any other sort adds
        // nothing.
        val sortedItem = when (listViewModel.recipesParams.value?.sort) {
            SearchSort.POPULARITY -> {
                SyrerenAnalyticsParam(
                    "rank",
                    String.format("%d", i + 1),
                    SyrerenAnalyticsParamType.STRING
                )
            }
            SearchSort.DATE -> {
                SyrerenAnalyticsParam(
                    "is_published_recently",
                    recipe.is_published_recently.toString(),
                    SyrerenAnalyticsParamType.STRING
                )
            }
            else -> null //do nothing for other sort values
        }


        // With no sort-specific parameter the three-argument overload is used; otherwise that
        // parameter goes between the condition and sort parameters.
        if (sortedItem == null) {
            analytics.sendRecipeClick(recipe, conditionParam, sortParam)
        } else {
            analytics.sendRecipeClick(recipe, conditionParam, sortedItem, sortParam)
        }
        analytics.sendSearchRecipeResultClickEvent(recipe.id, i)
        // Both the id and the full recipe object are passed to the recipe screen.
        val direction = RecipeFragmentArgs
            .Builder(recipe.id)
            .setRecipe(recipe)
            .build()

        // If the view is already gone, no navigation happens.
        view?.let { Navigation.findNavController(it) }?.navigateToRecipeFragment(direction)
    }

    /**
     * Clears the switch and spinner listeners while the header is reattached. isFocusable = false
     * arms the one-shot skip checked at the top of onItemSelected.
     */
    override fun onHeaderAttached(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.root.apply {
            findViewById<Switch>(ViewIds.menuStageLimitSwitch).setOnCheckedChangeListener(null)

            sortSpinner?.apply {
                isFocusable = false // listviewHolder가 시작될때는 onItemSelectedListener가 호출되기 때문에
                onItemSelectedListener = null
            }
        }

    }

    /**
     * Reverts the spinner to the sort that is actually applied and clears isStageLimitChecked, so
     * choosing nutrition again reopens the picker.
     */
    override fun onSortPickerDismissed() {
        sortSpinner?.apply {
            // Restore the sort that is currently applied
            val currentSec = listViewModel.recipesParams.value?.sort?.position ?: 0
            setSelection(currentSec)
        }
        listViewModel.isStageLimitChecked = false
    }

    /**
     * Builds params with NUTRITION sort plus the picked nutrition and order, then posts them.
     * EventBus delivers the event to every registered RecipeFilterState subscriber, including this
     * fragment while it is resumed.
     */
    override fun onSortSelected(nutritionSort: NutritionSort, order: Order) {
        val newParams =
            listViewModel.getRecipesParamsBuilder().sort(SearchSort.NUTRITION).nutritionSort(nutritionSort)
                .nutritionSortOrder(order).build()
        EventBus.getDefault().post(RecipeFilterState(newParams))
        listViewModel.isStageLimitChecked = false
    }

    /**
     * Whenever the list's own loading spinner is laid out visible, the fragment-level progress bar
     * is hidden, so the two never show together.
     */
    override fun onLoadingBound(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner

        view.dataBinding.root.findViewById<ProgressBar>(ViewIds.loadingProgress)
            .addOnLayoutChangeListener { progressView, _, _, _, _, _, _, _, _ ->
                if (progressView.visibility == View.VISIBLE) {
                    if (binding.progressBar.visibility == View.VISIBLE) {
                        hideBanner()
                    }
                }
            }
    }

    override fun onHeaderClicked(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
        view.dataBinding.root.apply {
            findViewById<Switch>(ViewIds.menuStageLimitSwitch).apply {
                // Only an explicit false leaves the switch unchecked; a null value shows it as
                // checked.
                isChecked = listViewModel.isCheckMenuStageLimit.value != false
                setOnCheckedChangeListener { _, isChecked ->
                    updateMenuStageLimit(isChecked)
                }
            }

            val adapter = SortSpinnerArrayAdapter(
                requireContext(),
                ResourceIds.sortSpinnerItem,
                resourceUtil.getStringArray(LayoutIds.sortOptions),
                resourceUtil
            )

            adapter.setDropDownViewResource(ResourceIds.sortSpinnerDropdownItem)
            // The spinner starts at the applied sort position, or 0 when there is none, before the
            // listener is attached.
            sortSpinner = findViewById<SortSpinner>(ViewIds.sortSpinner).apply {
                this.adapter = adapter
                val currentSec = listViewModel.recipesParams.value?.sort?.position ?: 0
                setSelection(currentSec)
                isFocusable =
                    false // listviewHolder가 시작될때는 onItemSelectedListener가 호출되기 때문에
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The first selection callback after binding is only used to set
                        // isFocusable back to true; later callbacks come from real user choices.
                        if (!isFocusable) {
                            isFocusable = true
                            return
                        }

                        // Only the page that is currently selected in the pager reacts to the
                        // spinner.
                        if (listViewModel.conditionSelected == true) {
                            val sort = SearchSort.findByPosition(position)
                            // Choosing nutrition opens the picker with the current nutrition sort
                            // and order, or their defaults. isStageLimitChecked keeps a second
                            // picker from opening until onSortPickerDismissed or onSortSelected
                            // resets it.
                            if (sort === SearchSort.NUTRITION) {
                                if (!listViewModel.isStageLimitChecked) {
                                    val orderBy = listViewModel.recipesParams.value?.nutritionSort.orDefault()
                                    val sortOrder = listViewModel.recipesParams.value?.nutritionSortOrder.orDefault()
                                    NutritionSortPicker.showSortPicker(childFragmentManager, orderBy, sortOrder)
                                    listViewModel.isStageLimitChecked = true
                                }
                            } else {
                                // Any other sort is applied by posting a query built from the list
                                // params with the new sort.
                                val recipeParams = listViewModel.getRecipesParamsBuilder().sort(sort).build()
                                val recipeParam =
                                    viewModel.newRecipesParamsBuilder().sort(sort).build()

                                EventBus.getDefault().post(recipeParams.createRecipesQuery())
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            // A tap anywhere on the sort row opens the spinner.
            findViewById<LinearLayout>(ViewIds.sortLayout).setOnClickListener {
                sortSpinner?.performClick()
            }
        }
    }

    /**
     * Stores the switch state in the view model first, then posts a query built with the same
     * flag.
     */
    private fun updateMenuStageLimit(isChecked: Boolean) {
        listViewModel.updateCheckMenuStageLimit(isChecked)

        val perDishesParam = listViewModel.getRecipesParamsBuilder().checkMenuStageLimit(isChecked).build()

        EventBus.getDefault().post(perDishesParam.createRecipesQuery())
    }

    override fun onRecipeBound(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Logs the tap, then shows the bottom sheet for the given servingSeq, tagged with the dialog's
     * simple class name.
     */
    override fun onRecipeDetailRequested(servingSeq: Int) {
        analytics.sendClickRecipeSearchResultsMenuSuggestButton(servingSeq)
        AiRecommendedMenuBottomSheetDialog.Builder(this, servingSeq).build().show(childFragmentManager, AiRecommendedMenuBottomSheetDialog::class.java.simpleName)
    }

    /**
     * Ignored while the immunity dialog is visible. A recipe already in the draft is deleted and
     * then removed from the draft inside the callback; otherwise the nutrition check decides what
     * happens.
     */
    override fun onRecipeImageClicked(
        recipe: Recipe,
        model: ViewRecipeListItemBindingModel
    ) {
        if (viewModel.immunityDialogVisibilityState.value) return

        when (model.isContainBrateRen) {
            true -> {
                listViewModel.deleteBrateRen(recipe) {
                    viewModel.removeRecipeFromDraft(recipe.id)
                }
            }
            false -> {
                checkExcessNutrition(recipe)
            }
        }
    }

    /**
     * The guard is the reverse of the other click handlers: the recipe is added and the screen
     * navigates only while the immunity dialog is visible.
     */
    override fun onRecipeMenuClicked(item: Recipe) {
        if (!viewModel.immunityDialogVisibilityState.value) return

        listViewModel.addToEvvevan(item) { findNavController().navigateWithPopUpToEvveVan() }
    }

    /**
     * The result of addIgnoreBrateRen is negated, so the error SnackbarHelper is created only when
     * that call returns false; on success the callback opens the recipe.
     */
    override fun onNegativeClicked() {
        listViewModel.addIgnoreBrateRen { openRecipe(it) }.not().let { excessNutritions ->
            if (excessNutritions) {
                SnackbarHelper(
                    requireView(),
                    resourceUtil.getString(AppStrings.addIgnoreBrateRenError)
                )
            }
        }
    }

    /**
     * conditionSelected and the params are seeded from navArgs only when still null, so a view
     * model that survives view recreation keeps its state. The params go into both view models.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (listViewModel.conditionSelected == null){
            listViewModel.conditionSelected = navArgs.isPagerCurrentItem
        }

        if (listViewModel.recipesParams.value == null){
            listViewModel.setRecipesParams(navArgs.recipesParams)
            viewModel.updateRecipesParams(navArgs.recipesParams)
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(listViewModel)
            resultList.apply {
                // Sets a 1 ms delay before the adapter is removed when the list detaches.
                setDelayMsWhenRemovingAdapterOnDetach(1)
                adapter = controller.adapter
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        }
        setObserve()
    }

    /**
     * Recomputes whether this page is selected by comparing the pager's current key with this
     * page's condition key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePagerEvent(event: ChangePagerEvent) {
        listViewModel.updateConditionSelection(event.currentKey, navArgs.conditionRecipeType.key)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so subscribers run only between resume and
        // pause.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each view model's own current params are used as the base the event is applied to, so the
     * two may start from different values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdateSearchOptionEvent(event: RecipeFilterState) {
        listViewModel.setRecipesParams(event.applyTo(listViewModel.recipesParams.value))
        viewModel.updateRecipesParams(event.applyTo(viewModel.recipesParams.value))
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the draft data each time the page resumes, before bus events start arriving.
        viewModel.getBrateRen()
        EventBus.getDefault().register(this)
    }
}
