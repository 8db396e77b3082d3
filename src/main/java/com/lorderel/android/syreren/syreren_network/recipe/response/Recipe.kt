package com.lorderel.android.syreren.syreren_network.recipe.response

import com.lorderel.android.data.model.RecipeSimple

/**
 * Null is_basic becomes false; null bookmark count or servings become 0, indistinguishable from
 * real zeros.
 */
fun Recipe.toRecipeSimple() = RecipeSimple(
    id = id,
    is_basic = is_basic ?: false,
    nutritions = nutritions,
    photo_urls = photo_urls,
    recipe_bookmarks_count = recipe_bookmarks_count ?: 0,
    servings = servings ?: 0,
    standard_recipe_tag_groups = standard_recipe_tag_groups,
    title = title,
)
