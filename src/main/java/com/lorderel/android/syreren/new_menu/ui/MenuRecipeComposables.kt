/*
 * Holds item lambdas for lazy lists that only add vertical space, 16 dp or 40 dp, so callers can
 * pass them straight in as item content.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MenuRecipeComposables {
    val spacer16Composable: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacer40Composable: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(40.dp))
    }
}
