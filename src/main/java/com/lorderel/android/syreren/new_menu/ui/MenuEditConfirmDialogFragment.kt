/*
 * Asks the user to confirm one of two menu edits, then calls the repository for it and reports
 * success through the session store. The edit mode in the arguments picks an entry from a fixed
 * table of dialog texts. The positive button hands that entry to onConfirmClick, which dispatches
 * on its index. Errors are only logged.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lorderel.android.data.model.MenuEditValues
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.util.ui.MenuEditConfirmDialogFragmentArgs
import com.lorderel.android.util.ui.MenuOptionDialogFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import res.AppStrings
import app.menu.SessionStore
@AndroidEntryPoint
class MenuEditConfirmDialogFragment : Hilt_MenuEditConfirmDialogFragment() {

    @Inject
    lateinit var shareItem: SessionStore

    @Inject
    lateinit var apiSyreren: ApiSyrerenRepository

    /**
     * Table keyed by edit mode: index 0 is the brateRen edit and 1 is menu deletion. These indices
     * must match the list positions that the option dialog passes as menuEditMode.
     */
    private val menuEditValues = listOf(
        MenuEditValues(
            0,
            AppStrings.brateRenTitle,
            AppStrings.brateRenMessage,
            AppStrings.brateRenPositive,
            AppStrings.brateRenNegative
        ),
        MenuEditValues(
            1,
            AppStrings.deleteMenuTitle,
            AppStrings.deleteMenuMessage,
            AppStrings.deleteMenuPositive,
            AppStrings.deleteMenuNegative
        )
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Any mode other than 0 or 1 finds nothing, and the !! then throws a NullPointerException
        // while the dialog is being created.
        val values = menuEditValues.find { it.index == args.menuEditMode }!!
        return AlertDialog.Builder(requireContext())
            .setTitle(values.titleResId)
            .setMessage(values.messageResId)
            .setPositiveButton(values.positiveButtonResId) { _, _ -> onConfirmClick(values) }
            .setNegativeButton(values.negativeButtonResId, null)
            .create()
    }

    private val args: MenuEditConfirmDialogFragmentArgs get() =
        MenuEditConfirmDialogFragmentArgs.fromBundle(arguments ?: Bundle())

    /**
     * Parses this fragment's own arguments with the option dialog's args class, so the id comes
     * from the bundle that MenuOptionDialogFragment builds.
     */
    private val menuId: Int get() =
        MenuOptionDialogFragmentArgs.fromBundle(arguments ?: Bundle()).menuId

    private fun onConfirmClick(menuEditValues: MenuEditValues) {
        when (menuEditValues.index) {
            // 下書き
            0 -> putBrateRen(menuId)
            // 削除
            1 -> deleteMenu(menuId)
        }
    }

    private fun deleteMenu(menuId: Int) {
        apiSyreren
            .deleteMenu(menuId)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // GlobalScope keeps this notification coroutine running even after the dialog
                    // is dismissed and its fragment destroyed.
                    GlobalScope.launch {
                        shareItem.notifyMenuDeleted(menuId)
                    }
                },
                { error -> Logger.d(error) }
            )
    }

    private fun putBrateRen(menuId: Int) {
        apiSyreren
            .putBrateRen(menuId)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    GlobalScope.launch {
                        shareItem.notifyMenuDrafted(menuId)
                    }
                },
                { error -> Logger.d(error) }
            )
    }

}
