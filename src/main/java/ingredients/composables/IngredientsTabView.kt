/*
 * Builds the ingredients tab in two layers. IngredientsTabViewRoute collects the view model's
 * flows into one IngredientsTabViewUiState and turns each callback into a view-model call, the
 * detail sheet or navigation. IngredientsTabView only reads that state and draws a LazyColumn. A
 * true requireRefresh scrolls the list to the top and then calls onRefreshed, which the route maps
 * to clearLoading, so the flag is cleared only once the list is back at the top. Below the header,
 * the categories section switches on SummaryState to show loading, failure, empty or the full
 * list.
 */
package ingredients.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.formatting.navigateToRecipeFragment
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetFragment
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsTabViewUiState
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsViewModel
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredient
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredientCategory
import com.lorderel.android.syreren.home.new_home.ingredients.SummaryState
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSummary
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import theme2.SyrerenColors

/**
 * Stateless tab content: the header, then the categories section for the current SummaryState.
 */
@Composable
fun IngredientsTabView(
    uiState: IngredientsTabViewUiState,
    onClickIngredientCategory: (RecommendedIngredientCategory) -> Unit,
    onClickIngredient: (RecommendedIngredient) -> Unit,
    onClickIngredientDetails: (RecommendedIngredient) -> Unit,
    onClickRecipe: (RecipeSummary) -> Unit,
    onClickRetryIngredientCategories: () -> Unit,
    refreshRecipes: () -> Unit,
    updateRecipes: () -> Unit,
    onRefreshed: () -> Unit,
) {
    // Remembered here so the refresh effect below scrolls the same list that the LazyColumn shows.
    val listState = rememberLazyListState()

    // A new main dietary concern shows its page from the top.
    LaunchedEffect(uiState.requireRefresh) {
        // The effect restarts each time the flag changes, including when it goes back to false
        // after clearing. Only a true value acts, so clearing the flag does not cause a second
        // scroll.
        if (uiState.requireRefresh) {
            // scrollToItem suspends until the jump is done, so onRefreshed runs only after it. If
            // the flag changes first, the effect is cancelled and onRefreshed is not called.
            listState.scrollToItem(0)
            onRefreshed()
        }
    }

    LazyColumn(
        modifier = Modifier
            .background(SyrerenColors.backgroundColor)
            .fillMaxSize(),
        state = listState,
    ) {
        // A fixed key keeps the header as the same item across recompositions. The header is
        // always first, whatever the state of the categories, and shows the update state from the
        // same refresh flag.
        item(key = "ingredientHeader") {
            Header(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
                subtitle = uiState.mainDietaryConcern,
                isUpdate = uiState.requireRefresh
            )
        }
        // SummaryState.Empty shows the same loading item as Idle. A load that succeeds with no
        // categories is handled separately under Success.
        when (val state = uiState.ingredientCategoriesUiState) {
            is SummaryState.Idle, is SummaryState.Empty -> item(key = "loadingUi", content = IngredientsTabViewSingletons.content)
            is SummaryState.Failure -> item(key = "failureUi") {
                // The minimum height of 200dp gives the failure view room even when nothing else
                // follows the header.
                IngredientCategoriesFailure(
                    modifier = Modifier.heightIn(min = 200.dp),
                    onClickRetryIngredientCategories = onClickRetryIngredientCategories
                )
            }
            is SummaryState.Success -> {
                // A successful load with no categories gets its own view, with the same retry
                // action as a failure.
                if (state.summary.categories.isEmpty()) {
                    item(key = "emptyUi") {
                        IngredientCategoriesSuccessEmpty(
                            modifier = Modifier.padding(vertical = 16.dp),
                            onClickRetryIngredientCategories = onClickRetryIngredientCategories
                        )
                    }
                } else {
                    // The summary description comes before the category items, with its button
                    // hidden here.
                    item(key = "summaryDescription") {
                        Description(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .fillMaxWidth(),
                            text = state.summary.description,
                            showButton = false
                        )
                    }
                    // Called directly in the list's content rather than inside item, so it adds
                    // its own items to this LazyColumn. It passes on the filter, the recipe state
                    // and both recipe loaders.
                    ingredientCategoriesSuccess(
                        categories = state.summary.categories,
                        selectedFilter = uiState.selectedFilter,
                        onClickIngredientCategory = onClickIngredientCategory,
                        onClickIngredient = onClickIngredient,
                        onClickIngredientDetails = onClickIngredientDetails,
                        onClickRecipe = onClickRecipe,
                        recipesUiState = uiState.recipesUiState,
                        nutritionByDietaryConcern = uiState.nutritionByDietaryConcern,
                        refreshRecipes = refreshRecipes,
                        updateRecipes = updateRecipes
                    )
                }
            }
        }
    }
}

/**
 * Collects the view model's state flows into one uiState and maps the callbacks to view-model
 * calls, the ingredient detail sheet and navigation.
 */
@Composable
fun IngredientsTabViewRoute(
    viewModel: IngredientsViewModel,
    navController: NavController?,
    fragmentManager: FragmentManager
) {
    // Each collectAsState subscribes while the route is composed. A new value from any of these
    // flows recomposes the route and rebuilds the uiState below.
    val mainDietaryConcern by viewModel.mainDietaryConcernName.collectAsState()
    val isItoyenYasaiCampaign by viewModel.isItoyenCampaign.collectAsState()
    val nutritionByDietaryConcern by viewModel.nutritionByDietaryConcern.collectAsState()
    // The loading flag feeds both the header's update state and the scroll-to-top effect.
    val requireRefresh by viewModel.loadingFlow.collectAsState()
    val ingredientCategoriesUiState by viewModel.recommendedIngredientCategoriesFlow.collectAsState()
    val selectedFilter by viewModel.selectedIngredientFlow.collectAsState()
    val recipesUiState by viewModel.recipesFlow.collectAsState()

    // onClickRecipe tells the view model before it navigates. With a null navController, only the
    // view model is called.
    IngredientsTabView(
        uiState = IngredientsTabViewUiState(
            mainDietaryConcern = mainDietaryConcern,
            isItoyenYasaiCampaign = isItoyenYasaiCampaign,
            nutritionByDietaryConcern = nutritionByDietaryConcern,
            requireRefresh = requireRefresh,
            ingredientCategoriesUiState = ingredientCategoriesUiState,
            selectedFilter = selectedFilter,
            recipesUiState = recipesUiState
        ),
        onClickIngredientCategory = { viewModel.onCategorySelected(it) },
        onClickIngredient = { viewModel.onIngredientSelected(it) },
        onClickIngredientDetails = {
            viewModel.onRecommendedIngredientClicked(it)
            val ingredientDetailBottomSheet =
                fragmentManager.findFragmentByTag("IngredientDetailBottomSheetFragment")
            // The sheet reads the selected ingredient from the shared view model, so one open
            // sheet is enough.
            if (ingredientDetailBottomSheet == null || !ingredientDetailBottomSheet.isAdded) {
                // The same tag string is used for findFragmentByTag and for show. If one is
                // changed without the other, every tap adds another sheet.
                IngredientDetailBottomSheetFragment()
                    .show(fragmentManager, "IngredientDetailBottomSheetFragment")
            }
        },
        onClickRecipe = {
            viewModel.onRecipeClicked(it)
            navController?.navigateToRecipeFragment(RecipeFragmentArgs.Builder(it.id).build())
        },
        onClickRetryIngredientCategories = { viewModel.loadRecommendedCategories() },
        refreshRecipes = { viewModel.loadRecipes() },
        updateRecipes = { viewModel.loadNextRecipes() },
        onRefreshed = { viewModel.clearLoading() }
    )
}
