/*
 * Shows a menu's items as image badges in one of three grid layouts, chosen by how many items
 * there are, and lets the user delete, restore, open or add items. setMenu and setAiMenu map a
 * response into MetaRecipeFood items. setImages then sets the binding flags that pick the grid,
 * puts the items in display order and wires each badge's listeners. Deleting and re-adding call
 * ApiSyrerenRepository on the io scheduler, handle the result on the main thread and then refresh
 * menuRepository. Subscriptions made by deletion are kept in compositeDisposable.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.binding4.MenuPageBinding
import com.lorderel.android.data.enums.RecipeOrFood
import com.lorderel.android.data.enums.RecipeType
import com.lorderel.android.syreren.syreren_network.home.response.AiRecommendedMenu
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.links.navigateToRecipeDetail
import app.links.navigateToSearch
import com.lorderel.android.syreren.R
import timber.log.Timber
import app.datetime.findLifecycleOwner

@AndroidEntryPoint
class GridRecipesView(context: Context, attrs: AttributeSet?) : Hilt_GridRecipesView(context, attrs) {

    @Inject
    lateinit var menuRepository: ApiMenuRepository

    @Inject
    lateinit var searchRepository: ApiSearchRepository

    @Inject
    lateinit var apiSyreren: ApiSyrerenRepository

    private val compositeDisposable = CompositeDisposable()

    private val layoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflating with attachToRoot true makes the layout a child of this view. The grid lookups
     * below depend on that, and property initializers run in declaration order, so this must come
     * before the column view lists.
     */
    private val binding: MenuPageBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.view_grid_recipes_new_menu, this, true)
    private val column2GridView by lazy {
        findViewById<GridLayout>(R.id.column2_grid)
    }
    private val column3GridView by lazy {
        findViewById<GridLayout>(R.id.column3_grid)
    }
    private val column4GridView by lazy {
        findViewById<GridLayout>(R.id.column4_grid)
    }

    /**
     * The same badge ids are used in every grid. Each grid is searched separately, so the ids do
     * not clash between grids.
     */
    private val ids = arrayOf(
        R.id.recipe_badge_1,
        R.id.recipe_badge_2,
        R.id.recipe_badge_3,
        R.id.recipe_badge_4,
        R.id.recipe_badge_5,
        R.id.recipe_badge_6,
        R.id.recipe_badge_7,
        R.id.recipe_badge_8,
    )

    /**
     * mapNotNull drops ids that a grid does not contain, so a grid with fewer slots gives a
     * shorter list. These lists are built once, during construction.
     */
    private val column2Views = ids.mapNotNull { column2GridView.findViewById<DeletableImageView>(it) }
    private val column3Views = ids.mapNotNull { column3GridView.findViewById<DeletableImageView>(it) }
    private val column4Views = ids.mapNotNull { column4GridView.findViewById<DeletableImageView>(it) }

    private val showsColumn2: Boolean
        get() = binding.isExpanded

    private val showsColumn4: Boolean
        get() = binding.isHighlighted

    /**
     * When both flags are true, column 2 wins. setImages sets the flags so that only one of the
     * three is true.
     */
    private val recipeBadgeImageViews: List<DeletableImageView>
        get() = when {
            showsColumn2 -> column2Views
            showsColumn4 -> column4Views
            else -> column3Views
        }

    val imageViews: List<DeletableImageView>
        get() = recipeBadgeImageViews

    private fun mapAiRecommendedMenu(menu: AiRecommendedMenu) = MetaRecipeFood.mappingMetaRecipeFood(menu)
    private fun mapMenu(menu: Menu) = MetaRecipeFood.mappingMetaRecipeFood(menu)

    private fun deleteBrateRen(metaRecipeFood: MetaRecipeFood) =
        when (metaRecipeFood.recipeOrFood) {
            RecipeOrFood.FOOD -> apiSyreren.deleteBrateRenFoods(metaRecipeFood.id)
            RecipeOrFood.RECIPE -> apiSyreren.deleteBrateRenRecipes(metaRecipeFood.id)
        }

    private fun List<MetaRecipeFood>.findFood() = this.find { it.recipeType == RecipeType.Food }
    private fun List<MetaRecipeFood>.hasMainDish() = mainDish() != null
    private fun List<MetaRecipeFood>.mainDish() = this.findMainDish()
    /**
     * Worked cases: 3 items gives column 2. With 4 items, 4 > 4 is false, so column 3. With 5
     * items including a main dish, 5 > 5 is false, so column 3. With 5 items and no main dish, 5 >
     * 4 is true, so column 4. isColumn2 and isColumn4 never hold together.
     */
    private fun List<MetaRecipeFood>.isColumn2() = size < 4
    private fun List<MetaRecipeFood>.isColumn3() = !this.isColumn2() && !this.isColumn4()
    private fun List<MetaRecipeFood>.isColumn4() = size > if (hasMainDish()) 5 else 4

    private fun setColumn2(value: Boolean) {
        binding.isExpanded = value
    }

    private fun setColumn3(value: Boolean) {
        binding.setSelectable(value)
    }

    private fun setColumn4(value: Boolean) {
        binding.isHighlighted = value
    }

    /**
     * The flags must be set before recipeBadgeImageViews is read, because that getter picks the
     * grid from them. Badges past the end of the list get null from getOrNull, which clears them.
     * Items beyond the badge count are not shown.
     */
    private fun setImages(list: List<MetaRecipeFood>) {
        setColumn2(list.isColumn2())
        setColumn3(list.isColumn3())
        setColumn4(list.isColumn4())
        val sortedList = list.toDisplayOrder()
        recipeBadgeImageViews.forEachIndexed { index, deletableImageView ->
            deletableImageView.metaRecipeFood = sortedList.getOrNull(index)
            // The badge is cleared before the request finishes. If the request fails, the item is
            // put back on the badge.
            deletableImageView.onClickDeleteButtonListener = { _, metaRecipeFood ->
                deletableImageView.clearMetaRecipeFood()
                deleteBrateRen(metaRecipeFood)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // After a successful delete, the menu is refreshed and a snackbar offers
                        // to undo the deletion.
                        menuRepository.refreshBrateRenAndSuggestions()
                        SnackbarHelper(
                            this@GridRecipesView,
                            "${metaRecipeFood.title}を削除しました",
                            "もとに戻す",
                        ) {
                            // Undo re-posts the same item, using its gram for foods.
                            reAddToBrateRen(metaRecipeFood)
                        }
                    }, {
                        deletableImageView.metaRecipeFood = metaRecipeFood
                        Timber.d(it)
                    })
                    .addTo(compositeDisposable)
            }
            // When recipe clicks are enabled, the badge opens the recipe detail screen. Otherwise
            // the click goes to recipeClickListener, and if that is null nothing happens.
            deletableImageView.onRecipeClickListener = { view, metaRecipeFood ->
                if (isEnableRecipeClick) {
                    Navigation.findNavController(view).navigateToRecipeDetail(
                        context,
                        metaRecipeFood.id,
                    )
                } else {
                    recipeClickListener?.onClick(view)
                }
            }
            // resetSearch launches a coroutine and returns at once, so navigation does not wait
            // for the search state to be reset.
            deletableImageView.onAddButtonClickListener = { view ->
                resetSearch()

                Navigation.findNavController(view).navigateToSearch(
                    context,
                )
            }
        }
    }

    /**
     * Foods are posted with their gram value. Recipes are posted by id only.
     */
    private fun addToBrateRen(metaRecipeFood: MetaRecipeFood) =
        when (metaRecipeFood.recipeOrFood) {
            RecipeOrFood.FOOD -> apiSyreren.postBrateRenFoods(metaRecipeFood.id, metaRecipeFood.gram)
            RecipeOrFood.RECIPE -> apiSyreren.postBrateRenRecipes(metaRecipeFood.id)
        }

    /**
     * If the request fails, the snackbar's retry action calls this method again. Each retry starts
     * a new subscription, and retries can repeat for as long as the user keeps choosing retry.
     */
    private fun reAddToBrateRen(metaRecipeFood: MetaRecipeFood) {
        addToBrateRen(metaRecipeFood)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                menuRepository.refreshBrateRenAndSuggestions()
            }, {
                Timber.d(it)
                SnackbarHelper(
                    this@GridRecipesView,
                    "${metaRecipeFood.title}を元に戻せませんでした",
                    "再試行",
                ) {
                    reAddToBrateRen(metaRecipeFood)
                }
            })
    }

    // 主菜(なければエネルギーの最も高い1品)、食品、残りの順に並べる
    private fun List<MetaRecipeFood>.toDisplayOrder(): List<MetaRecipeFood> {
        // The main dish and the food item are removed here, matched by equality. The rest are
        // sorted by ascending energy and then reversed, so energies 200, 500, 350 become 500, 350,
        // 200.
        val list = this.filterNot {
            it == mainDish() || it == findFood()
        }
            .sortedWith { v1: MetaRecipeFood, v2: MetaRecipeFood -> compareValues(v1.energy, v2.energy) }
            .reversed()
            .toMutableList()
        // With no main dish, the highest-energy remaining item goes first. It is removed from the
        // list so it is not shown twice. For example, 500, 350, 200 gives first 500 and rest 350,
        // 200.
        val first = when (hasMainDish()) {
            true -> mainDish()
            false -> list.firstOrNull()?.also { list.removeAt(0) }
        }
        // filterNotNull drops a missing main dish or food item. A list with only a Food item
        // therefore comes back with that single item.
        return (arrayOf(first) + (arrayOf(findFood()) + list)).filterNotNull()
    }

    // 主菜があれば主菜、なければ炭水化物の一品
    fun List<MetaRecipeFood>.findMainDish(): MetaRecipeFood? {
        // A MainDish or CarbohydrateMainDish always replaces the current pick, so the last such
        // item in the list wins. A CarbohydrateDish is taken only while nothing has been picked
        // yet. For example, [CarbohydrateDish A, MainDish B, CarbohydrateDish C] gives B, and
        // [CarbohydrateDish A, CarbohydrateDish C] gives A.
        var food: MetaRecipeFood? = null
        for (item in this) {
            if (food == null && item.recipeType == RecipeType.CarbohydrateDish) {
                food = item
            }
            if (item.recipeType == RecipeType.CarbohydrateMainDish) {
                food = item
            }
            if (item.recipeType == RecipeType.MainDish) {
                food = item
            }
        }
        return food
    }

    fun setAiMenu(menu: AiRecommendedMenu) {
        setImages(mapAiRecommendedMenu(menu))
    }

    fun setMenu(menu: Menu) {
        setImages(mapMenu(menu))
    }

    fun resetSearch() {
        // If no lifecycle owner can be found from the context, the safe calls skip the reset
        // entirely. Otherwise the four repository calls run in this order inside one coroutine,
        // and the cooking time is set to 5.
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            searchRepository.resetIsSelected()
            searchRepository.deleteResult()
            searchRepository.resetQuery()
            searchRepository.updateCookingTime(5)
        }
    }

    var recipeClickListener: OnClickListener? = null
    /**
     * Defaults to true, so badges open the recipe detail screen until
     * setIsEnableRecipeClick(false) is called.
     */
    private var isEnableRecipeClick: Boolean = true

    fun setIsEnableRecipeClick(value: Boolean) {
        isEnableRecipeClick = value
    }

    var editable: Boolean = false
        set(value) {
            field = value
            // Each assignment is passed straight to the binding's hidden flag.
            binding.setHidden(value)
        }

    var editMode: Boolean?
        get() = binding.isChecked
        set(value) {
            // Assigning null is stored as false. The getter returns the binding's current value.
            binding.isChecked = value ?: false
        }
}
