/*
 * Draws the meal record's dish card. It reads the draft's four dish lists from the UI state, sorts
 * each one and emits them in a fixed order: recipes, foods, calorie-camera menus, then editable
 * memo meals. After the dishes come the add button and, only while the draft has no dishes, the
 * not-eaten button. The composable keeps no state: every tap, photo change and memo edit goes back
 * through a callback with the draft entity involved, and the card changes only when the caller
 * puts new data into uiState. Recipe, food and menu rows share the private EvveVanDishRow, and
 * memo meals get their own inline row with a text field.
 */
package evvevan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import evvevan.ui.EvveVanUiState
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * The dish list of the meal record: recipes, foods, calorie-camera menus and memo meals, each sorted
 * with the dish-id comparators (entries with a dish id first, in id order), then the add and
 * not-eaten buttons.
 */
@Composable
fun EvveVanDishes(
    modifier: Modifier = Modifier,
    uiState: EvveVanUiState,
    onClickAddDishes: () -> Unit,
    onClickNotEatButton: () -> Unit,
    onClickMinusDraftEvveVanRecipe: (DraftEvveVanRecipe) -> Unit,
    onClickChangePhotoDraftEvveVanRecipe: (DraftEvveVanRecipe) -> Unit,
    onClickMinusDraftEvveVanFood: (DraftEvveVanFood) -> Unit,
    onClickChangePhotoDraftEvveVanFood: (DraftEvveVanFood) -> Unit,
    onClickMinusDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onValueChangeDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onClickChangePhotoDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onFocusChangedUserMemoMeal: (DraftEvveVanUserMemoMeal, Boolean) -> Unit,
    userMemoMealFocusRequester: FocusRequester,
    onClickMinusDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickChangePhotoDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickEditDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
) {
    // Sorting runs again on every recomposition and returns new lists, so the lists held in
    // uiState are left in their original order.
    val dishes = uiState.draftEvveVanWithDishes
    // Each kind of draft has its own comparator type, built around a matching inner comparator, so
    // the four kinds are sorted separately and never mixed.
    val recipes = dishes.draftEvveVanRecipes.sortedWith(
        DraftRecipeDishIdComparator(DraftRecipeDishNullComparator())
    )
    val foods = dishes.draftEvveVanFoods.sortedWith(
        DraftFoodDishIdComparator(DraftFoodDishNullComparator())
    )
    val userMemoMeals = dishes.draftEvveVanUserMemoMeals.sortedWith(
        DraftMemoMealDishIdComparator(DraftMemoMealDishNullComparator())
    )
    val userTelletiaMenus = dishes.draftEvveVanUserTelletiaMenus.sortedWith(
        DraftTelletiaMenuDishIdComparator(DraftTelletiaMenuDishNullComparator())
    )
    // The clip comes before the background, so the card colour is drawn with 8dp rounded corners.
    // The padding after both keeps the content inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(SyrerenColors.colors.cardBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        DishesComposableLambdas.dishesTitleContent()
        // A photo set on the draft takes priority over the recipe's own photoUrl. Either value is
        // passed on as the image model.
        recipes.forEach { recipe ->
            EvveVanDishRow(
                title = recipe.recipe.title,
                image = recipe.photo ?: recipe.recipe.photoUrl,
                onClickImage = { onClickChangePhotoDraftEvveVanRecipe(recipe) },
                onClickMinus = { onClickMinusDraftEvveVanRecipe(recipe) },
            )
        }
        // Same pattern as recipes: the draft photo wins over the food's photoUrl.
        foods.forEach { food ->
            EvveVanDishRow(
                title = food.food.title,
                image = food.photo ?: food.food.photoUrl,
                onClickImage = { onClickChangePhotoDraftEvveVanFood(food) },
                onClickMinus = { onClickMinusDraftEvveVanFood(food) },
            )
        }
        // Only menu rows get a subtitle (the store name) and a tappable title that calls the edit
        // callback. Recipe and food rows leave both null, so their titles are not clickable.
        userTelletiaMenus.forEach { menu ->
            EvveVanDishRow(
                title = menu.label,
                subTitle = menu.displayStoreName,
                image = menu.photo ?: menu.photoUrl,
                onClickImage = { onClickChangePhotoDraftEvveVanUserTelletiaMenu(menu) },
                onClickMinus = { onClickMinusDraftEvveVanUserTelletiaMenu(menu) },
                onClickTitle = { onClickEditDraftEvveVanUserTelletiaMenu(menu) },
            )
        }
        // The index is needed only to pick which field gets the focus requester.
        userMemoMeals.forEachIndexed { index, memoMeal ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The photo can be tapped to change it, as in the other rows, but this row is
                // built inline because its middle part is a text field, not a title.
                EvveVanRecordDishImage(
                    modifier = Modifier.clickable { onClickChangePhotoDraftEvveVanUserMemoMeal(memoMeal) },
                    model = memoMeal.photo ?: memoMeal.photoUrl,
                )
                // The memo action adds a memo meal and then focuses it, so the requester sits on
                // the last field.
                val focusModifier = if (index == userMemoMeals.lastIndex) {
                    // For example, with three memo meals only index 2 gets the requester. Indices
                    // 0 and 1 get the empty Modifier, which adds nothing.
                    Modifier.focusRequester(userMemoMealFocusRequester)
                } else {
                    Modifier
                }
                // The field is controlled: each keystroke sends a copy of the entity with the new
                // memo, and the shown text changes only once the caller puts that copy back into
                // uiState. A null memo shows as an empty field. Focus changes are reported with
                // the entity as it stood in this composition.
                OutlinedTextField(
                    value = memoMeal.memo ?: "",
                    onValueChange = { onValueChangeDraftEvveVanUserMemoMeal(memoMeal.copy(memo = it)) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .then(focusModifier)
                        .onFocusChanged { onFocusChangedUserMemoMeal(memoMeal, it.isFocused) },
                    textStyle = AppTypography.typography().body1,
                )
                IconButton(onClick = { onClickMinusDraftEvveVanUserMemoMeal(memoMeal) }) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        }
        // Always shown, even with no dishes at all, so dishes can be added at any time.
        OutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClickAddDishes,
            content = DishesComposableLambdas.primaryButtonContent,
        )
        // Not eating can only be recorded while no dish is on the sheet.
        if (!dishes.hasDishes) {
            // align comes from the Column's scope. It centres only this button, while the other
            // children fill the width.
            TextButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onClickNotEatButton,
                content = DishesComposableLambdas.textButtonContent,
            )
        }
    }
}

/**
 * A single row for a recipe, food or menu: the image on the left, a title block in the remaining
 * width, and a remove button on the right. A null subTitle hides the second line, and a null
 * onClickTitle leaves the title block without a click handler.
 */
@Composable
private fun EvveVanDishRow(
    title: String,
    subTitle: String? = null,
    image: Any?,
    onClickImage: () -> Unit,
    onClickMinus: () -> Unit,
    onClickTitle: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EvveVanRecordDishImage(
            modifier = Modifier.clickable(onClick = onClickImage),
            model = image,
        )
        // weight(1f) makes only the title block give way on narrow screens, so the image and the
        // remove button keep their size.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
                .then(if (onClickTitle != null) Modifier.clickable(onClick = onClickTitle) else Modifier),
        ) {
            // Long titles are cut after two lines with an ellipsis, and the subtitle after one
            // line.
            Text(
                text = title,
                style = AppTypography.typography().h5,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    style = AppTypography.typography().body2,
                    color = SyrerenColors.colors.swatchd,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        IconButton(onClick = onClickMinus) {
            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
        }
    }
}
