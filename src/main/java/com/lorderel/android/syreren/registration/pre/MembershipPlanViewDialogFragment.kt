/*
 * Shows the membership plan dialog bound to MembershipPlanViewDialogViewModel. The binding
 * receives the view lifecycle owner before the view model, so its LiveData bindings follow the
 * view's lifetime. Tapping the price text pops the back stack and closes the dialog. In onStart
 * the window is widened to most of the screen width.
 */
package com.lorderel.android.syreren.registration.pre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.databinding.fragmentDataBinding
import app.databinding.MembershipPlanViewDialogBinding as DialogMembershipPlanViewBinding
import app.ui.models.LayoutIds

class MembershipPlanViewDialogFragment
    : Hilt_MembershipPlanViewDialogFragment(LayoutIds.dialogMembershipPlanView) {

    private val binding by fragmentDataBinding<DialogMembershipPlanViewBinding>()
    private val viewModel: MembershipPlanViewDialogViewModel by viewModels()

    private var inflater: LayoutInflater? = null

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen gives 1026 px; height wraps content. Nothing is
        // resized when there is no dialog or window.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    private fun onCloseClicked(view: View) {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        inflater = LayoutInflater.from(context)
        // Passes the view to onCloseClicked, which ignores it and only pops the back stack.
        binding.priceText.setOnClickListener(::onCloseClicked)
    }
}
