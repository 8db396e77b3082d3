package com.lorderel.android.syreren.new_menu.ui

import android.content.Context
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import androidx.navigation.NavController
import app.links.navigateToNutritionAllFragment

/**
 * Navigates with the menu id and the fragment's AI and menu search flags.
 */
internal class OpenMenuAction(
    private val navController: NavController,
    private val context: Context,
    private val menu: Menu,
    private val args: NewMenuFragmentArgs
) : () -> Unit {
    override operator fun invoke() {
        // Both flags are read from the fragment arguments on each call. The menu id is fixed when
        // the action is built.
        navController.navigateToNutritionAllFragment(
            context, menu.id, args.getIsAi(), args.getIsMenuSearch()
        )
    }
}
