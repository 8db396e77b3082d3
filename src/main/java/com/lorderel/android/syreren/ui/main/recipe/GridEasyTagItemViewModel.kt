/*
 * Wraps a StandardRecipeTag for a grid tag cell. It picks a display name and, for a fixed set of
 * tag keys, a localized label loaded through ResourceHelper, all computed once in the constructor.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.StandardRecipeTag
import res.AppStrings as StringIds
import app.datetime.ResourceHelper

class GridEasyTagItemViewModel(standardRecipeTag: StandardRecipeTag, resourceUtil: ResourceHelper) {
    val displayName: String = standardRecipeTag.display_name ?: standardRecipeTag.name
    val resId = mapKeyToResId(standardRecipeTag.key)
    /**
     * Null for any key that mapKeyToResId does not recognise, so a cell can have a display name
     * but no label.
     */
    val label = resId?.let { resourceUtil.getString(it) }

    /**
     * The key is upper-cased before matching, so "no_knife_needed" maps the same as
     * "NO_KNIFE_NEEDED"; a null or unknown key gives null.
     */
    private fun mapKeyToResId(key: String?) = when (key?.uppercase()) {
        "NO_KNIFE_NEEDED" -> StringIds.no_knife_needed
        "OVEN_TOASTER_ALONE" -> StringIds.oven_toaster_alone
        "MICROWAVE_ALONE" -> StringIds.microwave_alone
        "NO_FORCE_NEEDED" -> StringIds.no_force_needed
        "MAIN_INGREDIENTS_ALONE" -> StringIds.main_ingredients_alone
        "JUST_TO_CUT_AND_FRY" -> StringIds.just_to_cut_and_fry
        "PRESERVED_FOOD_AS_PRIMARY_INGREDIENT" -> StringIds.preserved_food_as_primary_ingredient
        "JUST_TO_SIMMER" -> StringIds.just_to_simmer
        "POT_ALONE" -> StringIds.pot_alone
        "WITH_HOUSE_HOLD_INGREDIENTS" -> StringIds.with_house_hold_ingredients
        "PAN_ALONE" -> StringIds.pan_alone
        else -> null
    }
}
