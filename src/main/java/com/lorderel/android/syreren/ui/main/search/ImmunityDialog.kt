/*
 * Shows the immunity summary as a plain informational dialog with a single button that closes it.
 * The summary's action button opens the immunity URL in an external viewer, and each resume logs a
 * screen view. No callbacks reach the caller, so closing it has no effect outside the dialog.
 */
package com.lorderel.android.syreren.ui.main.search

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.config2.AppConstants
import app.databinding2.SummaryBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings

/**
 * Immunity dialog
 */
@AndroidEntryPoint
class ImmunityDialog : Hilt_ImmunityDialog() {

    /**
     * Hilt fills this field during attach, so it is ready by onResume.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private fun onLinkClick(view: View) = openUrl(AppConstants.URL_IMMUNITY)

    private fun onDismissClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Opens the URL in an external viewer; blank or unparsable URLs are ignored.
     */
    private fun openUrl(url: String?) {
        // A fragment with no context drops the click.
        val context = context ?: return
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url) ?: return
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SummaryBinding.inflate(layoutInflater, null, false).apply {
            actionButton.setOnClickListener { onLinkClick(it) }
        }
        // Uses the default dialog theme and sets no title.
        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setPositiveButton(AppStrings.dismissLabel) { di, i -> onDismissClick(di, i) }
                .setCancelable(true)
                .create()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a screen view is logged each time the dialog becomes visible
        // again.
        analytics.sendScreenView(requireActivity(), ImmunityDialog::class.java.simpleName)
    }

    companion object {
        val TAG = "ImmunityDialog"
    }
}
