/*
 * Inflates the menu item layout as a view not attached to any parent.
 */
package app.menu.composables

import android.content.Context
import android.view.View
import app.binding5.LayoutIds

internal object MenuItemViewFactory {
    fun createView(context: Context): View = View.inflate(context, LayoutIds.layoutIdE, null)
}
