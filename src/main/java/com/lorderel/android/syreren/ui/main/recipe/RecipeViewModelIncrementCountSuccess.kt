package com.lorderel.android.syreren.ui.main.recipe

/**
 * A successful count increment needs no follow-up, so this does nothing.
 */
private val recipeViewModelIncrementCountSuccess: () -> Unit = {}
