package app.evvevan.mapper

import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanDishesBody

/**
 * Request bodies for the dishes of a draft evvevan (EvveVanDishPoster, EvveVanDishUpdater).
 */
fun DraftEvveVanRecipe.toBody() = PostEvvevanDishesBody(
    dishType = EvvevanDishType.RECIPE.value,
    dishId = recipe.recipeId,
    title = null,
    photo = photo,
    hadRatio = null,
    gram = null,
)

fun DraftEvveVanFood.toBody() = PostEvvevanDishesBody(
    dishType = EvvevanDishType.FOOD.value,
    dishId = food.foodId,
    title = null,
    photo = photo,
    hadRatio = null,
    gram = food.gram,
)

/** A memo meal has no dish behind it: only its memo and photo are sent. */
fun DraftEvveVanUserMemoMeal.toBody() = PostEvvevanDishesBody(
    dishType = null,
    dishId = null,
    title = memo,
    photo = photo,
    hadRatio = null,
    gram = null,
)

fun DraftEvveVanUserTelletiaMenu.toBody() = PostEvvevanDishesBody(
    dishType = EvvevanDishType.TELLETIA_MENU.value,
    dishId = telletiaMenuId,
    title = label,
    photo = photo,
    hadRatio = hadRatio,
    gram = null,
)

/** Updating a posted menu dish changes only its ratio and photo; the dish it points to stays. */
fun DraftEvveVanUserTelletiaMenu.toPutBody() = PostEvvevanDishesBody(
    dishType = null,
    dishId = null,
    title = null,
    photo = photo,
    hadRatio = hadRatio,
    gram = null,
)

fun UserTelletiaMenu.toBody() = PostEvvevanDishesBody(
    dishType = EvvevanDishType.TELLETIA_MENU.value,
    dishId = id,
    title = menu_name,
    photo = photo,
    hadRatio = hadRatio,
    gram = null,
)
