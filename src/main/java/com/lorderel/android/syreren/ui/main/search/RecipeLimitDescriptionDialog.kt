/*
 * Shows a fixed description of the recipe limit, built from a layout resource, with one button
 * that closes it.
 */
package com.lorderel.android.syreren.ui.main.search

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.di.ResourceIds
import res.AppStrings

/**
 * Dialog describing the recipe limit.
 */
class RecipeLimitDescriptionDialog : DialogFragment() {

    val screenName = "RecipeLimitDescriptionDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setView(ResourceIds.recipeLimitDescription)
            .setPositiveButton(AppStrings.dismissLabel, null)
            .create()
    }
}
