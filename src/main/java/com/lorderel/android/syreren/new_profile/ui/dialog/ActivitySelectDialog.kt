/*
 * Shows a dialog fragment whose layout is bound to an ActivitySelectViewModel. The dialog is sized
 * to the screen when it starts and is dismissed when the title text is tapped.
 */
package com.lorderel.android.syreren.new_profile.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.ActivitySelectBinding as DialogActivitySelectBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import res.LayoutIds as ProfileLayouts

@AndroidEntryPoint
class ActivitySelectDialog : Hilt_ActivitySelectDialog(ProfileLayouts.dialogActivitySelect) {
    private val binding: DialogActivitySelectBinding by fragmentDataBinding()
    private val viewModel: ActivitySelectViewModel by viewModels()

    /**
     * Passed as a method reference to the title's click listener, so it must accept a View, though
     * the view is ignored.
     */
    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Size the dialog to 90% of the screen width and 60% of the screen height.
        val (width, height) = resources.displayMetrics.run {
            Pair(widthPixels.times(0.9).toInt(), heightPixels.times(0.6).toInt())
        }
        // A 1080×1920 px screen gives 972×1152. If the dialog or its window is null, no size is
        // set.
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout update while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.titleText.setOnClickListener(::onCloseClicked)
    }
}
