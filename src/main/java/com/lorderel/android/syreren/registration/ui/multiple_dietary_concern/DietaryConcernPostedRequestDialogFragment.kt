/*
 * Shows a two-button confirmation dialog built from the ScrollForm layout and reports the choice
 * to a Listener passed into the constructor. Each button calls the listener, if there is one, and
 * then closes the dialog. A screen view is logged on every resume.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.databinding.ScrollFormBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One that the system recreates (rotation, restore) has no listener and closes. */
@AndroidEntryPoint
class DietaryConcernPostedRequestDialogFragment(private val listener: Listener? = null) :
    Hilt_DietaryConcernPostedRequestDialogFragment() {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A Dialog must still be returned after dismissing, so building continues; the state-loss
        // variant lets the dismiss go through even after state has been saved.
        if (listener == null) dismissAllowingStateLoss()

        val binding = ScrollFormBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )

        // The listener is told before the dialog closes; with no listener a click only closes it.
        binding.primaryButton.setOnClickListener {
            listener?.onConfirm()
            dialog?.dismiss()
        }

        binding.secondaryButton.setOnClickListener {
            listener?.onCancel()
            dialog?.dismiss()
        }

        // The builder adds no title or buttons of its own, so everything shown comes from the
        // inflated layout.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    /**
     * Logged on each resume, so showing the dialog again or returning from background counts
     * again.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(
            activity,
            DietaryConcernPostedRequestDialogFragment::class.java.simpleName
        )
    }

    interface Listener {

        fun onConfirm()

        fun onCancel()
    }

    companion object {

        val TAG: String = this::class.java.simpleName
    }
}
