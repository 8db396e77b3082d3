/*
 * A completion handler that takes nothing and does nothing.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal val recipeViewModelIncrementCountComplete: () -> Unit = {}
