/*
 * Immutable snapshot of a menu screen's data and UI flags, with helpers that derive values per
 * day. menuOptions picks the action list from menuType. The day lookups search menuRecipeServings
 * for the entry whose recipeId equals the day number. getGroupedIngredients passes that day's
 * ingredients to groupBySection, which files each item under the most recent section header.
 */
package app.menu2

import com.lorderel.android.data.enums.MenuType
import com.lorderel.android.data.model.CurrentStatusForFreemium
import com.lorderel.android.data.model.Ingredient
import com.lorderel.android.data.model.PhotoUrls
import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.new_menu.ui.MenuViewModel
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe
import app.menu.ui.FoodItem

data class MenuState(
    val menuType: MenuType? = null,
    val servings: Int? = null,
    val menuRecipeServings: List<MenuViewModel.MenuRecipeServings> = emptyList(),
    val shoppingNum: Int? = null,
    val isExistDraftShoppingList: Boolean = false,
    val draftShoppingListRecipes: Map<String, List<Int?>?>? = null,
    val recipeBookmarks: List<MenuViewModel.MenuRecipeBookmarks> = emptyList(),
    val ingredients: List<IngredientsGroupedListState> = emptyList(),
    val regularStocks: List<IngredientsState> = emptyList(),
    val aiRecommendedComment: String? = null,

    // ダイアログフラグ
    val isOpenChangeOkazuDialog: Boolean = false,
    val isOpenDeleteMenuDialog: Boolean = false,
    val isConfirmDialogVisible: Boolean = false,

    // グラム表示フラグ
    val isRecipeGram: Boolean = false,

    val snackbarMessage: String? = null,
    val isSwipeableCoachVisible: Boolean = false,
    val isCoachMarkVisible: Boolean = false,

    val orderImages: List<PhotoUrls> = emptyList(),
    val membershipStatus: MembershipStatus? = null,
    val currentStatusForFreemium: CurrentStatusForFreemium? = null,

    val isLoading: Boolean = false,
    val loadingFlag: Boolean = false,
    val menuRecipes: List<MenuRecipe> = emptyList(),
    val isProcessing: Boolean = false,
) {
    /**
     * Recomputed on every read. AI and MENU_SEARCH share one list, MINE adds Okazu and DeleteMenu,
     * and a null or other type gives no options.
     */
    val menuOptions: List<FoodItem>
        get() = when (menuType) {
            MenuType.AI, MenuType.MENU_SEARCH -> listOf(
                FoodItem.AddFavorite,
                FoodItem.ShoppingList,
                FoodItem.Tabering
            )

            MenuType.MINE -> listOf(
                FoodItem.Okazu,
                FoodItem.ShoppingList,
                FoodItem.DeleteMenu,
                FoodItem.Tabering
            )

            else -> emptyList()
        }

    // 日ごとの材料を取得
    fun getIngredientsByDay(day: Int): List<Ingredient> {
        // The first entry whose recipeId matches wins, and a day with no entry yields an empty
        // list.
        return menuRecipeServings.find { it.recipeId == day }?.ingredients ?: emptyList()
    }

    fun getServingsByDay(day: Int): Int {
        // Falls back to 1 serving when no entry matches, so callers never get null.
        return menuRecipeServings.find { it.recipeId == day }?.serving ?: 1
    }

    // 日ごと材料をセクションでグループ化
    fun getGroupedIngredients(day: Int): Map<String?, List<Ingredient>> {
        val ingredients = getIngredientsByDay(day)

        return groupBySection(ingredients)
    }

    // 材料をセクション見出しごとにグループ化
    fun groupBySection(ingredients: List<Ingredient>): Map<String?, List<Ingredient>> {
        val grouped = mutableMapOf<String?, MutableList<Ingredient>>()
        // Items before any header go under the null key. Headers themselves are never stored, and
        // a header with no items after it adds no key. For example, [A, H1, B, C] gives {null:
        // [A], "H1": [B, C]}.
        var currentSection: String? = null

        ingredients.forEach { ingredient ->
            if (ingredient.is_section_header) {
                currentSection = ingredient.name
            } else {
                // A repeated header name appends to its existing list instead of starting a new
                // group.
                grouped.getOrPut(currentSection) { mutableListOf() }.add(ingredient)
            }
        }

        // mutableMapOf keeps insertion order, so groups come out in the order their first item
        // appeared.
        return grouped
    }
}
