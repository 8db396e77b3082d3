package com.lorderel.android.syreren.syreren_repository.old.params

/**
 * A null receiver falls back to RecipesParams.newInstance(); non-null receivers return unchanged.
 */
fun RecipesParams?.orDefault(): RecipesParams =
    this ?: RecipesParams.newInstance()
