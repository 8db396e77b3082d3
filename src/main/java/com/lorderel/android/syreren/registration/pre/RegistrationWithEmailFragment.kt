/*
 * Shows the email registration screen, binds it to its view model and moves the user on once the
 * view model reports a signed-in user. onViewCreated ties the binding to the view lifecycle,
 * registers the view model as an observer of that lifecycle, and then sets the click handlers and
 * the user observer. The membership status picks the next screen: pre-introductory goes to plan
 * selection, and trial goes to the main screen with the back stack popped.
 */
package com.lorderel.android.syreren.registration.pre

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.databinding.RegistrationWithEmailBinding as FragmentRegistrationWithEmailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.links.navigateToIntroductoryPlanSelect
import app.links.navigateToMain
import app.links.navigateToSupportRequests
import app.links.ViewIds
import app.ui.models.LayoutIds

@AndroidEntryPoint
class RegistrationWithEmailFragment : Hilt_RegistrationWithEmailFragment(LayoutIds.fragmentRegistrationWithEmail) {
    private val viewModel by viewModels<RegistrationWithEmailViewModel>()
    private val binding: FragmentRegistrationWithEmailBinding by fragmentDataBinding()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private fun onSignupTroubleClick(view: View) {
        analytics.sendRegistrationFlowClickV3("signup_email_trouble_button", "view_inquiry")
        findNavController().navigateToSupportRequests(false)
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from support requests logs another screen
        // view.
        analytics.sendScreenView(requireActivity(), RegistrationWithEmailFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_RegistrationWithEmailFragment>.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        // The view model is added to each new view lifecycle, so it is registered again whenever
        // the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding.footerText.setOnClickListener(this::onSignupTroubleClick)
        binding.toolbar.setOnClickListener(this::onBackClick)

        // A null user is ignored, and so is any status that fromName maps to neither case.
        viewModel.currentUser.observe(viewLifecycleOwner) { me ->
            if (me != null) {
                when (MembershipStatus.fromName(me.membershipStatus?.state)) {
                    MembershipStatus.PRE_INTRODUCTORY -> {
                        findNavController().navigateToIntroductoryPlanSelect()
                    }

                    MembershipStatus.TRIAL -> {
                        // This pops inclusively up to ViewIds.popUpDestination, so pressing back
                        // on the main screen does not return into registration.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(ViewIds.popUpDestination, true)
                            .build()
                        findNavController().navigateToMain(
                            navOptions
                        )
                    }

                    else -> { /* Do nothing. */ }
                }
            }
        }
    }

    companion object
}
