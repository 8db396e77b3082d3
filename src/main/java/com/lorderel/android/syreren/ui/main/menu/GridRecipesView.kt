/*
 * A custom view that shows a menu's recipe and food items as image badges in either a three-column
 * or a four-column grid, picking the grid from the item count. setMenu turns a Menu into
 * MetaRecipeFood items, and setImages orders them (main dish, then Food, then the rest by energy)
 * and binds them to the active grid's badges along with delete, open and add handlers. A delete
 * clears the badge at once, calls the delete endpoint on the io scheduler, refreshes the menu
 * repository, and offers an undo snackbar that posts the item again. Snackbars appear only while
 * setParentView has supplied an anchor. The add button resets the search state in a coroutine and
 * navigates to search results without waiting for that reset to finish.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.lorderel.android.data.enums.RecipeOrFood
import com.lorderel.android.data.enums.RecipeType
import com.lorderel.android.syreren.R
import app.databinding2.AbstractMenuBinding
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs
import app.datetime.findLifecycleOwner
import com.lorderel.android.util.NavigationConstants
import app.formatting.navigateToRecipeFragment
import app.formatting.navigateToSearchResultFragment
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class GridRecipesView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_GridRecipesView(context, attrs) {

    @Inject
    lateinit var menuRepository: ApiMenuRepository
    @Inject
    lateinit var searchRepository: ApiSearchRepository
    @Inject
    lateinit var apiSyreren: ApiSyrerenRepository

    /**
     * Anchor for every snackbar; while it is null, delete confirmations and repost failures show
     * nothing.
     */
    private var parentView: View? = null

    /**
     * Holds the delete subscriptions from setImages; repost subscriptions are not added to it.
     */
    private val compositeDisposable = CompositeDisposable()
    private val layoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated with attachToRoot true during construction, so the grid lookups in the later
     * initializers can find their children; moving those initializers above this line would break
     * them.
     */
    private val binding: AbstractMenuBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_grid_recipes, this, true)

    /**
     * Eight badge ids, so each grid shows at most eight items; any further entries from
     * buildFoodArray are never bound.
     */
    private val recipeBadgeIds = arrayOf(
        R.id.recipe_badge_1,
        R.id.recipe_badge_2,
        R.id.recipe_badge_3,
        R.id.recipe_badge_4,
        R.id.recipe_badge_5,
        R.id.recipe_badge_6,
        R.id.recipe_badge_7,
        R.id.recipe_badge_8
    )

    private val column3GridLazy = lazy {
        this.findViewById<GridLayout>(R.id.column3_grid_view)
    }
    private val column4GridLazy = lazy {
        this.findViewById<GridLayout>(R.id.column4_grid_view)
    }

    /**
     * mapNotNull drops ids that a grid's layout lacks, so a grid may hold fewer than eight badges.
     */
    private val column3Views: List<DeletableImageView> = recipeBadgeIds.mapNotNull {
        column3GridLazy.value.findViewById<DeletableImageView>(it)
    }
    private val column4Views: List<DeletableImageView> = recipeBadgeIds.mapNotNull {
        column4GridLazy.value.findViewById<DeletableImageView>(it)
    }

    /**
     * Evaluated on every access from binding.isExpanded, so it must be read after setColumn4 has
     * run.
     */
    private val recipeBadgeImageViews: List<DeletableImageView>
        get() = if (isColumn4Mode()) column4Views else column3Views

    private fun toMetaRecipeFoods(menu: Menu?): List<MetaRecipeFood> {
        return MetaRecipeFood.mappingMetaRecipeFood(menu)
    }

    private fun deleteBrateRenItem(metaRecipeFood: MetaRecipeFood): Completable {
        return when (metaRecipeFood.recipeOrFood) {
            RecipeOrFood.FOOD -> apiSyreren.deleteBrateRenFoods(metaRecipeFood.id)
            RecipeOrFood.RECIPE -> apiSyreren.deleteBrateRenRecipes(metaRecipeFood.id)
        }
    }

    private fun findFoodItem(list: List<MetaRecipeFood>): MetaRecipeFood? {
        return list.find { metaRecipeFood -> metaRecipeFood.recipeType == RecipeType.Food }
    }

    private fun hasMainDish(list: List<MetaRecipeFood>): Boolean {
        return findMainDish(list) != null
    }

    private fun findMainDish(list: List<MetaRecipeFood>): MetaRecipeFood? {
        return list.find { metaRecipeFood -> metaRecipeFood.recipeType == RecipeType.MainDish }
    }

    private fun isColumn4Mode() = binding.isExpanded

    /**
     * Example: with a main dish, five items keep three columns and six switch to four; without
     * one, five items already switch.
     */
    private fun isColumn4Needed(list: List<MetaRecipeFood>): Boolean {
        // 主菜がある場合は5品、ない場合は4品を超えると4列表示にする
        val extensions = when {
            hasMainDish(list) -> 5
            else -> 4
        }
        return list.size > extensions
    }

    private fun postBrateRenItem(metaRecipeFood: MetaRecipeFood): Completable {
        return when (metaRecipeFood.recipeOrFood) {
            RecipeOrFood.FOOD -> apiSyreren.postBrateRenFoods(metaRecipeFood.id, metaRecipeFood.gram)
            RecipeOrFood.RECIPE -> apiSyreren.postBrateRenRecipes(metaRecipeFood.id)
        }
    }

    /**
     * On success it refreshes the repository; on failure the snackbar's retry action calls this
     * method again, and each attempt starts a new subscription.
     */
    private fun repostBrateRenItem(metaRecipeFood: MetaRecipeFood) {
        postBrateRenItem(metaRecipeFood)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                menuRepository.refreshBrateRenAndSuggestions()
            }, {
                Timber.d(it)
                parentView?.let { parent ->
                    SnackbarHelper(
                        parent,
                        "${metaRecipeFood.title}を元に戻せませんでした",
                        "再試行"
                    ) {
                        repostBrateRenItem(metaRecipeFood)
                    }
                }
            })
    }

    /**
     * タイル毎の料理を、主菜、Food、残り（エネルギーの昇順）の順で返す
     */
    private fun buildFoodArray(list: List<MetaRecipeFood>): Array<MetaRecipeFood?> {
        // Either lookup may be null, which leaves an empty slot at index 0 or 1.
        val mainDish = findMainDish(list)
        val food = findFoodItem(list)

        // Filtering uses equality, so any entry equal to the chosen main dish or Food is dropped
        // as well.
        val others = list.filter {
            it != mainDish && it != food
        }.sortedBy {
            it.energy
        }

        // Example: Food A (100), B (300) and C (50) with no main dish give [null, A, C, B].
        return arrayOf(mainDish) + (arrayOf(food) + others)
    }

    private fun setColumn4(shouldExpand: Boolean) {
        binding.isExpanded = shouldExpand
    }

    private fun setImages(
        list: List<MetaRecipeFood>
    ) {
        // The mode is set before the views are fetched so that the visible grid is the one filled;
        // the hidden grid keeps whatever it last showed.
        setColumn4(isColumn4Needed(list))
        val foods = buildFoodArray(list)
        recipeBadgeImageViews.forEachIndexed { index: Int, view: DeletableImageView ->
            view.metaRecipeFood = foods.getOrNull(index)

            // The badge is emptied before the request so the UI responds at once; the error branch
            // puts the item back.
            view.onClickDeleteButtonListener = { _, _metaRecipeFood ->
                view.clearMetaRecipeFood()

                deleteBrateRenItem(_metaRecipeFood)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        menuRepository.refreshBrateRenAndSuggestions()
                        parentView?.let { parent ->
                            SnackbarHelper(
                                parent,
                                "${_metaRecipeFood.title}を削除しました",
                                "もとに戻す"
                            ) {
                                // Undo posts the item again. The refresh runs on the main
                                // thread. This subscription is not added to
                                // compositeDisposable.
                                repostBrateRenItem(_metaRecipeFood)
                            }
                        }
                    }, {
                        // Restores the removed item on this same view, since the delete failed.
                        view.metaRecipeFood = _metaRecipeFood
                        Timber.d(it)
                    })
                    .addTo(compositeDisposable)
            }

            // Opens the recipe screen using only the clicked item's id.
            view.onRecipeClickListener = { recipeView: View, recipeItem: MetaRecipeFood ->
                val bundle = RecipeFragmentArgs.Builder(
                    recipeItem.id
                ).build()

                Navigation.findNavController(recipeView).navigateToRecipeFragment(bundle)
            }

            // The search state is reset and a search with fresh RecipesParams is opened, popping
            // the back stack up to and including search_result_pop_up_destination.
            view.onAddButtonClickListener = { navigatedView ->
                resetSearchParams()

                val navController = Navigation.findNavController(navigatedView)
                val action = SearchResultFragmentArgs.Builder()
                    .setRecipesParams(RecipesParams.newInstance())
                    .setEarlierDestinationId(navController.currentDestination?.id ?: NavigationConstants.DEFAULT_DESTINATION_ID)
                    .build()

                navController.navigateToSearchResultFragment(
                    action,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.search_result_pop_up_destination, true)
                        .build()
                )
            }
        }
    }

    /**
     * Clearing stops later results from showing snackbars on a detached parent.
     */
    fun clearParentView() {
        parentView = null
    }

    fun setParentView(parentView: View) {
        this.parentView = parentView
    }

    /**
     * Nothing is reset when no lifecycle owner is found; otherwise the four calls run one after
     * another in a single coroutine tied to that owner.
     */
    fun resetSearchParams() {
        context.findLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch {
                searchRepository.resetIsSelected()
                searchRepository.deleteResult()
                searchRepository.resetQuery()
                searchRepository.updateCookingTime(5)
            }
        }
    }

    /**
     * Each call rebuilds the list from scratch and rebinds every badge in the chosen grid.
     */
    fun setMenu(menu: Menu?) {
        setImages(toMetaRecipeFoods(menu))
    }
}
