/*
 * Each bar action is a singleton subclass that passes fixed constructor values to FoodItem, so no
 * action holds state of its own. All six actions share the swatchc colour and leave label and
 * iconDescription at null, so callers draw them from iconRes and labelRes.
 */
package app.menu.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.lorderel.android.syreren.R
import theme2.SyrerenColors

/**
 * An action of the menu and food bottom bars: its key, icon (or emoji label), label and colour.
 */
sealed class FoodItem(
    private val key: String,
    @DrawableRes val iconRes: Int?,
    @StringRes val labelRes: Int,
    val color: Color,
    val label: String? = null,
    val iconDescription: String? = null,
) {
    /**
     * key is private, so this function is the only way to read it outside the class.
     */
    fun key(): String = key

    /**
     * Every key is a fixed snake_case string that differs between objects.
     */
    object PostMenu : FoodItem("post_menu", R.drawable.menuItemPostMenuIcon, R.string.post_menu_button, SyrerenColors.swatchc)

    object Tabering : FoodItem("tabering", R.drawable.taberingIcon, R.string.menuItemTabering, SyrerenColors.swatchc)

    object ShoppingList : FoodItem("shopping_list", R.drawable.menuItemShoppingListIcon, R.string.shoppingListButton, SyrerenColors.swatchc)

    object AddFavorite : FoodItem("add_favorite", R.drawable.menuItemAddFavoriteIcon, R.string.favorite, SyrerenColors.swatchc)

    object Okazu : FoodItem("okazu", R.drawable.menuItemOkazuIcon, R.string.menuItemOkazu, SyrerenColors.swatchc)

    object DeleteMenu : FoodItem("delete_menu", R.drawable.menuItemDeleteMenuIcon, R.string.deleteMenuTitle, SyrerenColors.swatchc)
}
