/*
 * Shows search-result foods in a two-column Epoxy grid and turns taps into draft, detail, add and
 * rice-gram actions. onActivityCreated passes the nav arguments to this fragment's own view model
 * and then attaches LiveData observers that feed the controller. Draft state comes from a second
 * view model owned by the parent fragment. Tapping a food adds its nutritions to the draft totals
 * and checks them against the standards; the result picks between adding and navigating, opening a
 * nutrition dialog, or an error snackbar. EventBus filter events are received only between
 * onResume and onPause.
 */
package com.lorderel.android.syreren.ui.main.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.data.util.checkExcess
import com.lorderel.android.data.util.plusNutritions
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.ui.common.picker.ManualRiceGramPicker
import com.lorderel.android.syreren.ui.common.picker.ManualRiceGramPickerArgs
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SearchResultsBinding
import javax.inject.Inject
import logging.Logger
import app.links.navigateWithPopUpToEvveVan
import app.links.navigateToFood
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recipesearch.RecipeFilterState
import res.AppStrings
import app.datetime.ResourceHelper
import app.links.navigateToDraftMenuWithPopUp
import app.di.ViewFoodListItemModel
import app.di.ViewIds

/**
 * A simple [Fragment] subclass.
 * Use the [SearchResultFoodsListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class SearchResultFoodsListFragment : Hilt_SearchResultFoodsListFragment(),
    SearchResultFoodsController.Callback,
    ManualRiceGramPicker.Listener,
    SearchResultsNutritionDialog.Listener {
    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SearchResultFoodsListFragment.
         */
        fun newInstance(
            recipesParams: RecipesParams,
            conditionRecipeType: ConditionRecipeType
        ): SearchResultFoodsListFragment =
            SearchResultFoodsListFragment().apply {
                // The arguments Bundle is built with the same Args class that argsLazy reads, so
                // the fragment gets the same parameters whether it comes from this factory or from
                // navigation.
                arguments = SearchResultFoodsListFragmentArgs.Builder(recipesParams, conditionRecipeType)
                    .build()
                    .toBundle()
            }
    }

    private lateinit var binding: SearchResultsBinding

    @Inject
    lateinit var resourceUtil: ResourceHelper


    private val argsLazy by navArgs<SearchResultFoodsListFragmentArgs>()

    private val controllerLazy by lazy {
        // Built on first access, which is when onActivityCreated attaches its adapter; it receives
        // both view models.
        SearchResultFoodsController(this, listViewModelLazy, searchViewModelLazy)
    }

    private val listViewModelLazy by viewModels<SearchResultFoodsListViewModel>()

    /**
     * Scoped to the parent fragment, so it is shared with whatever else uses that owner;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val searchViewModelLazy by viewModels<SearchResultViewModel>({ requireParentFragment() })

    /**
     * Records the food id in the shared draft, then navigates to the draft menu.
     */
    private fun selectFood(food: WeightedFood) {
        searchViewModelLazy.addFoodToDraft(food.id)
        findNavController().navigateToDraftMenuWithPopUp()
    }

    /**
     * If draftNutritions has no value, draft and excess are both null and the else branch shows
     * the error snackbar; orEmpty turns missing standards into an empty value rather than null.
     */
    private fun addFoodWithNutritionCheck(food: WeightedFood) {
        val draft =
            searchViewModelLazy.draftNutritions.value?.plusNutritions(food.nutritions)
        val excess = draft?.checkExcess(
            searchViewModelLazy.nutritionStandards.value
                .orEmpty()
        )
        when {
            excess == true -> {
                // The view model passes the added food back to selectFood.
                listViewModelLazy.addDraftFood(food) { selectFood(it) }
            }
            excess == false -> {
                // The food is stored before the dialog opens; the dialog's negative button reaches
                // onNegativeClicked, which calls addIgnoreDraftFood without passing a food.
                listViewModelLazy.setSelectedFood(food)
                SearchResultsNutritionDialog(this).show(
                    requireFragmentManager(),
                    SearchResultsNutritionDialog.TAG
                )
            }
            else -> {
                showErrorSnackbar()
            }
        }
    }

    private fun hideLoadingIndicator() {
        binding.progressBar.visibility = View.GONE
    }

    private fun onChangeRiceGramClick(view: View) {
        Logger.log("click change_rice_gram")
        val pickerDialog = ManualRiceGramPicker(this)
        // 80 is the starting value when the rice-gram state has no value yet.
        pickerDialog.arguments = ManualRiceGramPickerArgs.Builder(
            listViewModelLazy.getRiceGramState().value ?: 80
        )
            .build()
            .toBundle()
        pickerDialog.show(requireFragmentManager(), "ManualRiceGramPicker")
    }

    private fun observeViewModels() {
        listViewModelLazy.recipes.observe(viewLifecycleOwner) {
            controllerLazy.submitList(it)
        }
        listViewModelLazy.meRiceGram.observe(viewLifecycleOwner) {
            // The non-null assertion throws if meRiceGram emits null.
            listViewModelLazy.setRiceGram(it!!)
        }
        searchViewModelLazy.draftFoodIds.observe(viewLifecycleOwner) {
            // The submitted list does not change when draft ids change, so a forced rebuild makes
            // the controller rebuild its models against the new ids.
            controllerLazy.requestForcedModelBuild()
        }
        listViewModelLazy.recipesCount.observe(viewLifecycleOwner) {
            // For example, a count of 5 or null sets the loading state to false; a count of 0 sets
            // it to true and hides the progress bar.
            if (it == null || it != 0) {
                listViewModelLazy.getRecipeLoadingState().value = false
            } else {
                listViewModelLazy.getRecipeLoadingState().value = true
                hideLoadingIndicator()
            }
        }
    }

    private fun showErrorSnackbar() {
        view?.also {
            SnackbarHelper.showSnackbar(
                it,
                resourceUtil.getString(AppStrings.nutritionCheckError)
            )
        }
    }

    override fun onItemClick(food: WeightedFood, model: ViewFoodListItemModel) {
        // Taps are ignored while the immunity dialog is visible; onAddClick and onDetailClick use
        // the same guard.
        if (searchViewModelLazy.immunityDialogVisibilityState.value) {
            return
        }

        // A model already marked containBrateRen is removed, and only after deleteBrateRen
        // finishes is the id removed from the shared draft.
        when (model.containBrateRen) {
            true -> {
                listViewModelLazy.deleteBrateRen(food) {
                    searchViewModelLazy.removeFoodFromDraft(food.id)
                }
            }
            false -> {
                addFoodWithNutritionCheck(food)
            }
        }
    }

    override fun onNegativeClicked() {
        // On success the added food is passed to selectFood, which updates the draft and
        // navigates.
        if (!listViewModelLazy.addIgnoreDraftFood { selectFood(it) }) {
            SnackbarHelper(
                requireView(),
                resourceUtil.getString(AppStrings.ignoreNutritionOverError)
            )
        }
    }

    override fun onHeaderClick(view: DataBindingHolder) {
        view.dataBinding.run {
            root.also {
                setLifecycleOwner(viewLifecycleOwner)
                // The click listener is attached each time the header callback runs.
                it.findViewById<LinearLayout>(ViewIds.changeRiceGramButton).setOnClickListener(::onChangeRiceGramClick)
            }
        }
    }

    override fun onLoadingRetry(view: DataBindingHolder) {
        view.dataBinding.run {
            setLifecycleOwner(viewLifecycleOwner)
        }
    }

    override fun onAddClick(item: WeightedFood) {
        if (searchViewModelLazy.immunityDialogVisibilityState.value) {
            return
        }

        // Navigation happens in the callback, after addToEvvevan has finished.
        listViewModelLazy.addToEvvevan(item) {
            findNavController().navigateWithPopUpToEvveVan()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Parameters reach the view model before observeViewModels attaches its observers.
        listViewModelLazy.initRecipesParams(argsLazy.recipesParams)
        listViewModelLazy.setConditionRecipeType(argsLazy.conditionRecipeType)

        binding.run {
            setLifecycleOwner(viewLifecycleOwner)

            setResultsViewModel(listViewModelLazy)

            recyclerView.run {
                // A delay of 0 makes the adapter detach as soon as the RecyclerView detaches.
                setDelayMsWhenRemovingAdapterOnDetach(0)

                adapter = controllerLazy.adapter

                GridLayoutManager(activity, 2).apply {
                    // The first and last items span the full width.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // With 10 items, positions 0 and 9 span both columns and positions 1
                            // to 8 take one column each.
                            return if (position == 0 || position == adapter!!.itemCount - 1) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }.also {
                    layoutManager = it
                }
            }

            observeViewModels()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = SearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Matches the register call in onResume, so no events are received while the fragment is
        // paused.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdateSearchOptionEvent(recipeFilterState: RecipeFilterState) {
        // The filter state is applied to the current parameters, and the result replaces them in
        // the view model.
        val newRecipesParams = recipeFilterState.applyTo(listViewModelLazy.getRecipesParamsState().value)
        listViewModelLazy.updateRecipesParams(newRecipesParams)
    }

    override fun onResume() {
        super.onResume()
        listViewModelLazy.run {
            // The current user and BrateRen data are fetched again on every resume, before
            // EventBus registration.
            fetchCurrentUser(true)
        }

        searchViewModelLazy.getBrateRen()
        EventBus.getDefault().register(this)
    }

    override fun onRiceGramPicked(riceGram: Int) {
        // The gram chosen in the picker is passed straight to the list view model.
        listViewModelLazy.postMeManualRiceGram(riceGram)
    }

    override fun onDetailClick(item: WeightedFood) {
        if (searchViewModelLazy.immunityDialogVisibilityState.value) {
            return
        }
        // The food is inserted through the view model before navigating to its detail screen by
        // id.
        listViewModelLazy.insertFood(item)
        findNavController().navigateToFood(item.id)
    }
}
