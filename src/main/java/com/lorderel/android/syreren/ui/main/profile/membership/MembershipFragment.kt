/*
 * Shows the membership screen: once the view exists it registers the ViewModel as an observer of
 * the view lifecycle, binds it to the layout, and pops the navigation back stack when the
 * toolbar's navigation icon is tapped.
 */
package com.lorderel.android.syreren.ui.main.profile.membership

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorderel.android.syreren.R
import app.databinding2.MembershipBinding as FragmentMembershipBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding

@AndroidEntryPoint
class MembershipFragment() : Hilt_MembershipFragment(R.layout.fragment_membership) {

    private val binding by fragmentDataBinding<FragmentMembershipBinding>()
    private val viewModel by viewModels<MembershipViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing the view lifecycle rather than the fragment's means each recreated view gets a
        // fresh registration.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View) {
        findNavController().popBackStack()
    }

    companion object
}
