package com.lorderel.android.syreren.new_menu.ui

import android.content.Context
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import n2.n_2
import app.links.NavigationHelper

/**
 * Navigates with the menu id and the fragment's AI and menu search flags.
 */
internal class OpenMenuAction(
    private val navController: n_2,
    private val context: Context,
    private val menu: Menu,
    private val args: NewMenuFragmentArgs
) : () -> Unit {
    override operator fun invoke() {
        // Both flags are read from the fragment arguments on each call. The menu id is fixed when
        // the action is built.
        NavigationHelper.navigateToMenuWithAiFlags(
            navController, context, menu.id, args.getIsAi(), args.getIsMenuSearch()
        )
    }
}
