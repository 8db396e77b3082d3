/*
 * Shows a notice dialog whose content is a custom inflated layout. The layout's meal-standard link
 * opens the matching web route, and its close button dismisses the dialog. Without an attached
 * activity the inflated view is null, so the dialog is created with no custom content and no
 * listeners.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.di.ResourceIds
import app.di.ViewIds
import app.links.UrlOpener
import app.links.WebRoute

class NutritionNoticeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent because the AlertDialog, not a container, hosts this view.
        val view = activity?.layoutInflater?.inflate(ResourceIds.nutritionNoticeDialog, null)
        view?.findViewById<TextView>(ViewIds.mealStandardLink)?.setOnClickListener { onMealStandardClicked(it) }
        view?.findViewById<TextView>(ViewIds.closeButton)?.setOnClickListener { onCloseClicked(it) }
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }

    private fun onMealStandardClicked(view: View?) {
        UrlOpener.openLink(WebRoute.MealStandard)
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }
}
