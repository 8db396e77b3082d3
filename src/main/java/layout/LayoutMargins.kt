/*
 * Helpers that change one margin of a view whose layout params are MarginLayoutParams, truncating
 * the float to an int. Views with other layout params are left unchanged.
 */
package layout

import android.view.View
import android.view.ViewGroup

fun setTopMargin(view: View, topMargin: Float) {
    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
    layoutParams?.setMargins(
        layoutParams.leftMargin,
        topMargin.toInt(),
        layoutParams.rightMargin,
        layoutParams.bottomMargin
    )
    // Assigning the params back makes the view request a layout, which applies the new margin.
    if (layoutParams != null) {
        view.layoutParams = layoutParams
    }
}

fun setStartMargin(view: View, startMargin: Float) {
    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
    // The start margin is relative, so it sits on the right when the layout direction is
    // right-to-left.
    layoutParams?.marginStart = startMargin.toInt()
    if (layoutParams != null) {
        view.layoutParams = layoutParams
    }
}

fun setEndMargin(view: View, endMargin: Float) {
    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
    layoutParams?.marginEnd = endMargin.toInt()
    if (layoutParams != null) {
        view.layoutParams = layoutParams
    }
}
