/*
 * Declares a header composable and a list composable whose bodies are empty, so both draw nothing.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.runtime.Composable

object NewMenuFragmentComposables {
    val headerComposable: @Composable () -> Unit = {
    }

    val listComposable: @Composable (List<Any>) -> Unit = {
    }
}
