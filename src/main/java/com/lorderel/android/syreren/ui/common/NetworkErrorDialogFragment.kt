/*
 * Shows a modal network error dialog with Cancel and, when the is_retryable argument is true,
 * Retry, reporting the choice to the target fragment through Callback.
 */
package com.lorderel.android.syreren.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import res.AppStrings

/**
 * メッセージを表示するダイアログ.
 */
@Suppress("DEPRECATION")
class NetworkErrorDialogFragment : DialogFragment() {
    companion object {
        private val logTag = NetworkErrorDialogFragment::class.simpleName

        interface Callback {
            fun onRetry()

            fun onCancel()
        }
    }

    /**
     * Null when no target fragment is set or it does not implement Callback; the buttons then only
     * dismiss.
     */
    private val callback: Callback?
        get() = targetFragment as? Callback

    private val isRetryable: Boolean
        get() = arguments?.getBoolean("is_retryable") ?: false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancelling is disabled on the fragment, builder and dialog, so only a button can close
        // it.
        isCancelable = false
        val builder = AlertDialog.Builder(requireContext()).setMessage(AppStrings.network_error).setNegativeButton(AppStrings.cancel) { dialog, which ->
            dialog.dismiss()
            callback?.onCancel()
        }.setCancelable(false)
        if (isRetryable) {
            builder.setPositiveButton(AppStrings.retry) { dialog, which ->
                dialog.dismiss()
                callback?.onRetry()
            }
        }
        return builder.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
