/*
 * Renders one shopping-list row as an Epoxy data-binding model. When Epoxy binds the row, it
 * pushes the item group and the click listener into the layout's binding variables. It then
 * mirrors the group's checked flag onto the row's check box and text. Checked rows get a
 * strike-through on both views. Unchecked rows have that bit cleared, so a recycled row never
 * keeps an earlier item's strike-through. shoppingItemGroups is lateinit and must be assigned
 * before Epoxy binds the model.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.di.ViewIds
import app.ui.LayoutIds
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.data.model.ShoppingItemGroups

abstract class MenuShoppingListModel : DataBindingEpoxyModel() {

    lateinit var shoppingItemGroups: ShoppingItemGroups

    var clickListener: View.OnClickListener? = null

    private fun bindFields(binding: ViewDataBinding) {
        // Data binding variable ids of the item layout
        binding.setVariable(130, shoppingItemGroups)
        binding.setVariable(129, clickListener)
        // Runs after the variables are set and styles the views directly rather than through the
        // binding, so each bind re-applies the current checked value.
        bindCheckedState(binding)
    }

    private fun findCheckBox(view: View): CheckBox = view.findViewById(ViewIds.shoppingItemCheckBox)

    private fun findTextView(view: View): TextView = view.findViewById(ViewIds.shoppingItemText)

    private fun collectToggleViews(view: View): List<View?> = listOf(findCheckBox(view), findTextView(view))

    private fun bindCheckedState(binding: ViewDataBinding) {
        applyChecked(binding.root, shoppingItemGroups.checked)
    }

    private fun applyChecked(view: View, checked: Boolean) {
        val checkBox = findCheckBox(view)
        when (checked) {
            true -> applyItemState(view, true)
            else -> applyItemState(view, false)
        }
    }

    private fun applyItemState(view: View, checked: Boolean) {
        // The destructuring relies on list order: check box first, text view second. A view whose
        // id is absent comes back null, and the type checks below skip it.
        val (checkBox, textView) = collectToggleViews(view)
        if (checkBox is CheckBox) {
            applyCheckBoxStyle(checkBox, checked)
        }
        if (textView is TextView) {
            applyTextStyle(textView, checked)
        }
    }

    private fun applyCheckBoxStyle(box: CheckBox, checked: Boolean) {
        box.isChecked = checked
        box.paint.apply {
            isAntiAlias = true
            // Only the strike-through bit changes and other paint flags are kept. With flags 1
            // (anti-alias), checked gives 1 or 16 = 17, and unchecked turns 17 back into 1.
            flags = when (checked) {
                true -> flags or Paint.STRIKE_THRU_TEXT_FLAG
                else -> flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    private fun applyTextStyle(view: TextView, checked: Boolean) {
        // Same bit toggle as the check box, applied to the text view's own paint flags.
        view.paintFlags = when (checked) {
            true -> view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else -> view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        bindFields(binding)
    }

    override fun getDefaultLayout(): Int = LayoutIds.menuShoppingListItem

}
