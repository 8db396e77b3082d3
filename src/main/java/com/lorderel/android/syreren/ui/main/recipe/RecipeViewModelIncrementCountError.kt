/*
 * An error handler that only logs the throwable through Timber at debug level.
 */
package com.lorderel.android.syreren.ui.main.recipe

import timber.log.Timber

internal val recipeViewModelIncrementCountError: (throwable: Throwable) -> Unit = { Timber.d(it) }
