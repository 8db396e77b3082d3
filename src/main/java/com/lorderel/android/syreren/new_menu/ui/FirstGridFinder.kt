/*
 * Wraps the lookup of the first grid layout inside a GridRecipesView as a no-argument function,
 * repeated on every call.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.gridlayout.widget.GridLayout
import app.ui.ViewIds

internal class FirstGridFinder(val view: GridRecipesView) : () -> GridLayout {
    override fun invoke(): GridLayout {
        return view.findViewById<GridLayout>(ViewIds.firstGridLayout)
    }
}
