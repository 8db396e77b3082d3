package com.lorderel.android.syreren.registration.pre

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginWithEmailBinding
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import app.ui.models.LayoutIds
import app.links.navigateToWebView
import app.links.WebRoute

/**
 * Screen for logging in with an email address.
 */

@AndroidEntryPoint
class LoginWithEmailFragment : Hilt_LoginWithEmailFragment(LayoutIds.layoutFragmentLoginWithEmail), PreRegistrationClickListener {

    private val binding: LoginWithEmailBinding by fragmentDataBinding()

    /**
     * Scoped to the activity, so the state survives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: LoginWithEmailViewModel by activityViewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onPrimaryButtonClick(view: View) {
        // Returns to the previous destination rather than navigating forward.
        findNavController().popBackStack()
    }

    override fun onSecondaryButtonClick(view: View) {
        // Opens the password reset page inside the in-app web view.
        val args = WebViewFragmentArgs.Builder(WebRoute.PasswordResetRequests.toString())
            .build()

        findNavController().navigateToWebView(args)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen counts as a new view.
        analytics.sendScreenView(requireActivity(), LoginWithEmailFragment::class.java.simpleName)
    }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @see .onCreate
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties LiveData observation to the view's lifecycle, not the fragment's, so bindings stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listener = this
        binding.fragment = activity
    }
}
