/*
 * Shows an alert dialog built from an UpdateMessage passed through navigation arguments. Each
 * non-null action adds a button that opens that action's URL. When the message is forced, any
 * dismissal finishes the activity and removes its task. show() makes the dialog non-cancelable and
 * skips showing it while a dialog with the same tag is already on screen.
 */
package com.lorderel.android.syreren.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.lorderel.android.data.model.UpdateMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateMessageDialogFragment : DialogFragment() {
    private val args: UpdateMessageDialogFragmentArgs by navArgs()
    private val updateMessage: UpdateMessage get() = args.updateMessage

    /**
     * Returns without effect when the fragment is detached or the URL is null or blank.
     */
    private fun openUrl(url: String?) {
        val context = context ?: return
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url) ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri)
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * The title is set only when present, and a button is added only for each action that is
     * present.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setMessage(updateMessage.message)
        val title = updateMessage.title
        if (title != null) {
            builder.setTitle(title)
        }
        updateMessage.positiveAction?.let { action ->
            builder.setPositiveButton(action.title) { _, _ ->
                openUrl(action.url)
            }
        }
        updateMessage.negativeAction?.let { action ->
            builder.setNegativeButton(action.title) { _, _ ->
                openUrl(action.url)
            }
        }
        updateMessage.neutralAction?.let { action ->
            builder.setNeutralButton(action.title) { _, _ ->
                openUrl(action.url)
            }
        }

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When the fragment has no activity, nothing is finished.
        if (updateMessage.isForce) { activity?.finishAndRemoveTask() }
    }

    companion object {
        fun newInstance(updateMessage: UpdateMessage): UpdateMessageDialogFragment {
            val fragment = UpdateMessageDialogFragment()
            // The arguments are stored as a bundle so navArgs can read them back when the fragment
            // is recreated.
            val args = UpdateMessageDialogFragmentArgs.Builder(updateMessage).build()
            fragment.arguments = args.toBundle()

            return fragment
        }

        fun show(fragmentManager: FragmentManager, updateMessage: UpdateMessage) {
            val dialogFragment = fragmentManager.findFragmentByTag(UpdateMessageDialogFragment::class.simpleName) as? DialogFragment
            // A tagged fragment whose dialog is null does not block a new one from being shown.
            if (dialogFragment?.dialog != null) return

            val fragment = newInstance(updateMessage)
            // The back key and outside taps cannot dismiss the dialog, so only its buttons can.
            fragment.isCancelable = false
            fragment.show(fragmentManager, UpdateMessageDialogFragment::class.simpleName)
        }
    }
}
