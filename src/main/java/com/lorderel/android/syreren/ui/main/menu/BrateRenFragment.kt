/*
 * Shows the draft menu: layout data binding and two observers draw the draft from the
 * activity-scoped view model, and two Compose hosts add candidate lists and a save button.
 * Candidate callbacks open recipes or foods, or ask the view model to add them, passing
 * showAlreadyAdded for it to call. The rice-gram picker is a child dialog with this fragment as
 * listener, and its result goes back to the view model. Each resume refreshes the draft and
 * suggestions and logs a screen view.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.BrateRenBinding
import app.formatting.navigateToRecipeFragment
import app.links.navigateToFood
import brateren.BrateRenCandidateSuggestionList
import brateren.BrateRenNutritionalSuggestionsList
import brateren.BrateRenRecipeCandidateBookmarkList
import brateren.SuggestionGramCallback
import com.lorderel.android.data.enums.BrateRenCandidate
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.common.picker.ManualRiceGramPicker
import com.lorderel.android.syreren.ui.common.picker.ManualRiceGramPickerArgs
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import res.AppStrings
import res.DrawableIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Menu-draft tab of the main screen: the draft menu's title, recipes and nutrition circles, read
 * from the activity-scoped BrateRenViewModel (shared with BrateRenAllNutritionFragment).
 */
@AndroidEntryPoint
class BrateRenFragment : Hilt_BrateRenFragment(), ManualRiceGramPicker.Listener {

    /**
     * Field-injected by the Hilt base during attach, so it is ready by the time onCreateView runs.
     */
    @Inject
    lateinit var nutritionController: NutritionRecycleViewController

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<BrateRenViewModel>()

    private lateinit var binding: BrateRenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // container!! throws if the fragment is added without a parent view group; attachToParent
        // false leaves adding the root to the fragment manager.
        binding = BrateRenBinding.inflate(inflater, container!!, false)
        // Without a lifecycle owner the layout's LiveData expressions would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Undone by clearParentView in onDestroyView.
        binding.recipeGrid.setParentView(view)
        binding.menuRecipeList.run {
            adapter = nutritionController.adapter
            // Three columns per row for the nutrition circles supplied by nutritionController.
            layoutManager = GridLayoutManager(activity, 3)
        }

        // Title, count, note and nutrient counts are bound by the layout; the recipes and the
        // nutrition circles are filled here.
        viewModel.menu.observe(viewLifecycleOwner) { binding.recipeGrid.setMenu(it) }
        // Each emission replaces the controller's data; observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.nutritionsGraphData.observe(viewLifecycleOwner) { nutritionController.setData(it) }
        binding.summaryCompose.setContent { CandidateLists() }
        binding.footerCompose.setContent { SaveButton() }
    }

    /** The candidates below the draft: the server's suggestions, recipes per short nutrient, and bookmarked recipes. */
    @androidx.compose.runtime.Composable
    private fun CandidateLists() {
        val suggestions by viewModel.suggestions.collectAsState()
        val nutritionalSuggestions by viewModel.nutritionalSuggestions.collectAsState()
        val bookmarks = viewModel.recipeBookmarkPagingData.collectAsLazyPagingItems()
        val filterType by viewModel.conditionRecipeType.collectAsState()
        // Until the LiveData holds a value, all three lists are drawn with
        // NutritionByDietaryConcern.Default().
        val concern = viewModel.nutritionByDietaryConcern.observeAsState().value ?: NutritionByDietaryConcern.Default()
        val geometry = viewModel.photoGeometry
        Column {
            // suggestions is nullable, so this list receives null until a first result arrives.
            BrateRenCandidateSuggestionList(
                suggestions = suggestions?.suggestions,
                geometry = geometry,
                nutritionByDietaryConcern = concern,
                onClickRecipe = { openRecipe(it.id) },
                onClickAddMenuRecipe = { addRecipe(it.id) },
                onClickFood = { findNavController().navigateToFood(it.food.id) },
                onClickAddMenuFood = { viewModel.onClickAddMenuFood(it, ::showAlreadyAdded) {} },
                onRiceGramChangeClick = { SuggestionGramCallback(::showRiceGramPicker, it).invoke() },
            )
            // A null list draws nothing; otherwise one section is drawn per suggestion, titled
            // with that nutrient's label.
            nutritionalSuggestions.orEmpty().forEach { suggestion ->
                BrateRenNutritionalSuggestionsList(
                    nutritionalSuggestion = suggestion,
                    geometry = geometry,
                    nutritionByDietaryConcern = concern,
                    onClickRecipe = { openRecipe(it.id) },
                    onClickAddMenuRecipe = { addRecipe(it.id) },
                    titleText = stringResource(R.string.brateRenNutritionalSuggestionTitle, suggestion.suggestedNutrition.label),
                    iconRes = DrawableIds.suggestionCommentIcon,
                )
            }
            // The filter choices come from recipeConditionTypes; the shown selection is
            // conditionRecipeType, and picking one calls setRecipeType.
            BrateRenRecipeCandidateBookmarkList(
                recipeItems = bookmarks,
                geometry = geometry,
                nutritionByDietaryConcern = concern,
                onClickRecipe = { openRecipe(it.id) },
                onClickAddMenuRecipe = { addRecipe(it.id) },
                titleText = stringResource(R.string.brateRenBookmarkTitle),
                iconRes = DrawableIds.bookmarkFilterIcon,
                bookmarkFilterTypeList = viewModel.recipeConditionTypes,
                selectedFilterType = filterType,
                onSelectedFilterTypeChange = viewModel::setRecipeType,
            )
        }
    }

    /** Saves the draft as a menu (the view model opens My menus once the server has it). */
    @androidx.compose.runtime.Composable
    private fun SaveButton() {
        Button(
            onClick = { viewModel.saveBrateRen(binding.root) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(stringResource(AppStrings.saveButton))
        }
    }

    /**
     * Every recipe click in the three lists routes here, by the recipe's id.
     */
    private fun openRecipe(recipeId: Int) =
        findNavController().navigateToRecipeFragment(RecipeFragmentArgs.Builder(recipeId).build())

    /**
     * The trailing lambda passed is empty, so the fragment adds no step of its own;
     * showAlreadyAdded is the other callback handed over.
     */
    private fun addRecipe(recipeId: Int) = viewModel.onClickAddMenuRecipe(recipeId, ::showAlreadyAdded) {}

    private fun showAlreadyAdded() {
        // view?.let skips the snackbar when the callback arrives after the view is gone; the
        // message is the enum's rawValue.
        view?.let { SnackbarHelper(it, BrateRenCandidate.IsAlreadyAdded.rawValue) }
    }

    private fun showRiceGramPicker(riceGram: Int) {
        // The picker gets this fragment as listener and the current grams as arguments; shown
        // through childFragmentManager, it is tied to this fragment, and its pick returns through
        // onRiceGramPicked.
        val picker = ManualRiceGramPicker(this)
        picker.arguments = ManualRiceGramPickerArgs.Builder(riceGram).build().toBundle()
        picker.show(childFragmentManager, "ManualRiceGramPicker")
    }

    override fun onRiceGramPicked(amount: Int) {
        // Hands the chosen grams to the view model unchanged.
        viewModel.postMeManualRiceGram(amount)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the draft and suggestions.
        viewModel.refreshBrateRenAndSuggestions()
        analytics.sendScreenView(requireActivity(), BrateRenFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        // Called before super so the grid is cleared while binding still refers to the current
        // view.
        binding.recipeGrid.clearParentView()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "BrateRenFragment"
    }
}
