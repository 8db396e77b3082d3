/*
 * Shows a free-trial offer as a non-cancelable AlertDialog whose layout is data-bound to a view
 * model that is asked to fetch a discount campaign when the dialog is built. Pressing the start
 * button starts the trial, posts an empty fragment result under FRAGMENT_REQUEST_KEY and
 * dismisses. Builder creates the dialog and can register a host fragment listener for that result.
 */
package com.lorderel.android.syreren.billing.ui.trial

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FreeTrialStartBinding
import javax.inject.Inject
import res.DrawableIds as Drawables
import app.datetime.ResourceHelper

@AndroidEntryPoint
class FreeTrialStartDialog : Hilt_FreeTrialStartDialog() {

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel: FreeTrialStartViewModel by viewModels()

    private fun onCloseClick(v: View?) {
        // The trial is started before the result is posted, so a listener reacting to dismissal
        // runs after startTrial was requested.
        viewModel.startTrial(dialog)

        // The Bundle is empty, so listeners learn only that the button was pressed.
        setFragmentResult(FRAGMENT_REQUEST_KEY, Bundle())
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FreeTrialStartBinding.inflate(LayoutInflater.from(activity), null, false)

        viewModel.fetchDiscountCampaign()

        binding.setDrawable(resourceUtil.getDrawable(Drawables.freeTrialImage))
        binding.setViewModel(viewModel)
        // Lets lifecycle-aware values bound from the view model update the layout while this
        // fragment is alive.
        binding.lifecycleOwner = this
        binding.startButton.setOnClickListener { onCloseClick(it) }

        // Also blocks dismissal through the fragment, not only through the AlertDialog below.
        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(activity, FreeTrialStartDialog::class.java.simpleName)
    }

    class Builder constructor(
        private val fragment: Fragment,
    ) {

        private var arguments = Bundle()

        fun build(): FreeTrialStartDialog {
            return FreeTrialStartDialog().also {
                it.arguments = arguments
            }
        }

        /**
         * Reads viewLifecycleOwner, so the host fragment's view must already exist. The listener
         * stops when that view is destroyed, and it only fires if the dialog is shown through the
         * same fragment manager.
         */
        fun setDismissListener(listener: DismissListener): Builder {
            fragment.parentFragmentManager.setFragmentResultListener(
                FRAGMENT_REQUEST_KEY,
                fragment.viewLifecycleOwner) { _, _ ->
                listener.onDismiss()
                }

            return this
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        const val FRAGMENT_REQUEST_KEY = "FREE_TRIAL_START_DIALOG"
        // Simple name of the companion object's class
        private val TAG = javaClass.simpleName
        fun getTag(): String? = TAG
    }
}
