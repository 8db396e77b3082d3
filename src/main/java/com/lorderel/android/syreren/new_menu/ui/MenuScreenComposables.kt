/*
 * Provides item lambdas for the menu screen's lazy list. The loading and third sections each draw
 * a MenuDivider, and the second section draws MenuRecipesHeader.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import menu.composables.MenuDivider
import menu.composables.MenuRecipesHeader

object MenuScreenComposables {
    val loadingSectionComposable: @Composable LazyItemScope.() -> Unit = {
        MenuDivider()
    }

    val secondSectionComposable: @Composable LazyItemScope.() -> Unit = {
        MenuRecipesHeader()
    }

    val thirdSectionComposable: @Composable LazyItemScope.() -> Unit = {
        MenuDivider()
    }
}
