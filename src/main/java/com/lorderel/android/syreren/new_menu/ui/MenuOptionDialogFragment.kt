/*
 * Shows a titled list of menu edit options and opens the confirm dialog for the chosen position
 * and this menu's id.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorderel.android.util.ui.MenuEditConfirmDialogFragmentArgs
import com.lorderel.android.util.ui.MenuOptionDialogFragmentArgs
import app.datetime.IntegerIds
import app.datetime.StringIds

class MenuOptionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setItems(IntegerIds.integerId) { _, i ->
                onEditOptionClick(i)
            }
            .setTitle(StringIds.menuOptionTitle)
            .create()
    }

    private val menuId: Int get() =
        MenuOptionDialogFragmentArgs.fromBundle(arguments ?: Bundle()).menuId

    private fun onEditOptionClick(i: Int) {
        showEditConfirmDialog(i, menuId)
    }

    private fun showEditConfirmDialog(menuEditMode: Int, menuId: Int) {
        MenuEditConfirmDialogFragment().apply {
            arguments = MenuEditConfirmDialogFragmentArgs.Builder(menuEditMode, menuId)
                .build()
                .toBundle()
        }.show(requireActivity().supportFragmentManager, "menu_edit_confirm_dialog")
    }

}
