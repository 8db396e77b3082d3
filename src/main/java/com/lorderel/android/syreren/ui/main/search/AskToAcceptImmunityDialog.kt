/*
 * Builds a confirmation dialog with a custom title and a summary view whose action button opens
 * the immunity URL in an external viewer. The choice is reported to the Listener given to the
 * constructor: the positive button calls onConfirmed, while the negative button, back press or an
 * outside touch call onDismissed. Each handler calls the listener before it dismisses the dialog.
 * Every resume logs a screen view through the injected analytics helper.
 */
package com.lorderel.android.syreren.ui.main.search

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.config2.AppConstants
import app.datetime.ResourceHelper
import app.di.ThemeIds
import app.databinding2.SummaryBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings
import res.ColorIds

/**
 * Ask to accept immunity dialog
 * One that the system recreates (rotation, restore) has no listener and closes.
 */
@AndroidEntryPoint
class AskToAcceptImmunityDialog(private val callback: Listener? = null) : Hilt_AskToAcceptImmunityDialog() {

    /**
     * Listener
     */
    interface Listener {

        /**
         * On confirm
         */
        fun onConfirmed()

        /**
         * On cancel
         */
        fun onDismissed()
    }

    /**
     * Hilt fills this field during attach, so it can be used in onResume but not in the
     * constructor.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Supplies the custom title's text and color when the dialog is built.
     */
    @Inject
    lateinit var resourceUtil: ResourceHelper

    private fun onLinkClick(view: View) = openUrl(AppConstants.URL_IMMUNITY)

    /**
     * With no callback, the button only dismisses the dialog.
     */
    private fun onPositiveClick(di: DialogInterface, i: Int) {
        callback?.onConfirmed()
        di.dismiss()
    }

    /**
     * Closing through a button does not go through onCancel, so onDismissed is reported once here
     * and not again there.
     */
    private fun onNegativeClick(di: DialogInterface, i: Int) {
        callback?.onDismissed()
        di.dismiss()
    }

    /**
     * Opens the URL in an external viewer; blank or unparsable URLs are ignored.
     */
    private fun openUrl(url: String?) {
        // A fragment with no context, such as a detached one, drops the click.
        val context = context ?: return
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url) ?: return
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
    }

    /**
     * Fires on back press or outside touch because the dialog is built cancelable, so those exits
     * also count as a dismissal for the listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is still built and returned after this call, because the method must return a
        // Dialog.
        if (callback == null) dismissAllowingStateLoss()
        val title = TextView(context).apply {
            text = resourceUtil.getString(AppStrings.askToAcceptImmunityTitle)
            textSize = 24f
            setTextColor(resourceUtil.getColor(ColorIds.dialogTitleText))
            // These values are raw pixels, so the padding's visual size varies with screen
            // density.
            setPadding(24, 24, 24, 24)
        }
        val binding = SummaryBinding.inflate(layoutInflater, null, false).apply {
            actionButton.setOnClickListener { onLinkClick(it) }
        }
        return AlertDialog.Builder(requireContext(), ThemeIds.themeStyle)
                .setCustomTitle(title)
                .setView(binding.root)
                .setPositiveButton(AppStrings.askToAcceptImmunityPositive) { di: DialogInterface, i: Int -> onPositiveClick(di, i) }
                .setNegativeButton(AppStrings.askToAcceptImmunityNegative) { di: DialogInterface, i: Int -> onNegativeClick(di, i) }
                .setCancelable(true)
                .create()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to a dialog that is still showing logs another screen
        // view.
        analytics.sendScreenView(requireActivity(), AskToAcceptImmunityDialog::class.java.simpleName)
    }

    companion object {
        val TAG = "AskToAcceptImmunityDialog"
    }
}
