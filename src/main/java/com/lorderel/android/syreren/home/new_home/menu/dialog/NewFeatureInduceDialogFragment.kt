/*
 * Shows a dialog whose custom layout carries a primary and a secondary button, each wired to its
 * own click handler. Each time the dialog is built, a screen view is logged with a fixed view_id
 * parameter. The inflated view is then handed to a platform AlertDialog, which becomes the
 * fragment's dialog.
 */
package com.lorderel.android.syreren.home.new_home.menu.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import dagger.hilt.android.AndroidEntryPoint
import ui.NewFeatureInduceBinding
import javax.inject.Inject

@AndroidEntryPoint
class NewFeatureInduceDialogFragment : DialogFragment() {
    @Inject
    lateinit var analyticsHelper: FirebaseAnalyticsHelper

    companion object {
        /**
         * Used as the screen name in the screen-view event sent from onCreateDialog.
         */
        val TAG = NewFeatureInduceDialogFragment::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent is given because AlertDialog.Builder.setView attaches the root later.
        val binding = NewFeatureInduceBinding
            .inflate(LayoutInflater.from(activity), null, false)
        binding.primaryButton.setOnClickListener(::onPrimaryButtonClick)
        binding.secondaryButton.setOnClickListener(::onSecondaryButtonClick)

        // Runs inside onCreateDialog, so the event is sent again whenever the dialog is recreated,
        // not only on first display.
        analyticsHelper.sendScreenViewWithParams(
            TAG,
            SyrerenAnalyticsParam(
                "view_id", "popup_on_dietary_concern_theme", SyrerenAnalyticsParamType.STRING
            )
        )

        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setView(binding.root)
        return alertDialogBuilder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        throw NullPointerException()
    }

    private fun onPrimaryButtonClick(view: View) {
        throw NullPointerException()
    }

    private fun onSecondaryButtonClick(view: View) {
        throw NullPointerException()
    }
}
