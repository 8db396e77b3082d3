/*
 * Shows the sign-up method screen and routes each button to a social sign-in, email registration,
 * the FAQ web view, support requests or the login menu. Google sign-in goes through
 * activityResultLauncher: the result is handed to googleLogin with a registration request from
 * spf, and googleLogin reports back through the GoogleLogin.Listener callbacks. Facebook results
 * arrive through onActivityResult and reach the callbacks given to facebookLogin.initRegistration.
 * Both success paths clear the registration prefs, record the registered version code and open the
 * main screen with the registration graph popped. googleLogin.initialize runs on every resume and
 * facebookLogin.initialize runs before initRegistration, so both helpers have the activity before
 * their buttons are tapped.
 */
package com.lorderel.android.syreren.registration.pre

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ui.databinding.fragmentDataBinding
import com.google.android.gms.common.api.ApiException
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.LoginType
import com.lorderel.android.syreren.syreren_repository.util.social.FacebookLogin
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin
import app.databinding.RegistrationMenuBinding as FragmentRegistrationMenuBinding
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import app.config2.ApplicationInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import layout.NutritionStateHolder
import app.links.navigateToLoginMenu
import app.links.navigateToMain
import app.links.navigateToSupportRequests
import app.links.navigateToWebView
import app.links.ViewIds
import logging.Logger
import playback.PlaybackCommand
import playback.PlaybackController
import app.ui.models.LayoutIds
import app.ui.models.StringIds
import app.datetime.ResourceHelper
import registration.storage.RegistrationPrefs

/**
 * Hilt fills the lateinit fields below when the fragment attaches, so they are ready by
 * onViewCreated; the generated base class receives the layout id.
 */
@AndroidEntryPoint
class RegistrationMenuFragment :
    Hilt_RegistrationMenuFragment(LayoutIds.registrationMenu), GoogleLogin.Listener {

    companion object {
        /**
         * Compared with the current destination's label so the buttonRow and syrerenIcon handlers
         * navigate only while this screen is on top; a second tap after navigating away is
         * ignored.
         */
        private val TAG = RegistrationMenuFragment::class.java.simpleName
    }

    /**
     * googleLogin is initialized in onResume and facebookLogin in onViewCreated, each before its
     * button starts a flow.
     */
    @Inject lateinit var facebookLogin: FacebookLogin
    @Inject lateinit var yahooLogin: YahooLogin
    @Inject lateinit var googleLogin: GoogleLogin
    @Inject lateinit var lineLogin: LineLogin

    @Inject lateinit var analytics: FirebaseAnalyticsHelper
    @Inject lateinit var registrationShareItems: NutritionStateHolder
    /**
     * Supplies the profile sent with social registration and is cleared once sign-up succeeds.
     */
    @Inject lateinit var spf: RegistrationPrefs
    @Inject lateinit var syrerenSpf: SyrerenSharedPreference
    /**
     * Receives PlaybackCommand.RELEASE each time this screen resumes.
     */
    @Inject lateinit var dispatcher: PlaybackController
    @Inject lateinit var resourceUtil: ResourceHelper
    @Inject lateinit var appInfo: ApplicationInfo

    private val binding by fragmentDataBinding<FragmentRegistrationMenuBinding>()
    private val viewModel: RegistrationMenuViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. The profile is built when the result arrives, so it reflects
     * the registration data stored at that moment.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        googleLogin.registerForActivityResult(
            result = result,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            profile = spf.buildRegistrationRequest(requireContext())
        )
    }

    /**
     * Forwards results to facebookLogin before calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        facebookLogin.onActivityResult(requestCode, resultCode, intent)
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Called by googleLogin through the listener set in onResume. requireView throws
     * IllegalStateException when no view exists; that case is reported to analytics as non-fatal
     * instead of crashing.
     */
    override fun onGoogleSingInFailed(message: String) {
        try {
            SnackbarHelper.show(requireView(), message)
        } catch (e: IllegalStateException) {
            analytics.sendExceptionNonFatal(e)
        }
    }

    override fun onGoogleSingInSuccess(message: String, token: OAuthToken) {
        try {
            // Posting defers the snackbar, pref clearing and navigation to the view's message
            // queue, after the current callback returns.
            requireView().post {
                SnackbarHelper.show(requireView(), message)
                // Registration data is cleared before the version code is saved and before the
                // screen is left.
                spf.clearAll(requireContext())
                syrerenSpf.saveVersionCodeUserRegistered()
                // An inclusive popUpTo on the registration graph removes the whole sign-up flow,
                // so Back from the main screen does not return here.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(ViewIds.registrationNavGraph, true)
                    .build()
                findNavController().navigateToMain(navOptions)
            }
        } catch (e: IllegalStateException) {
            analytics.sendExceptionNonFatal(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched in viewModelScope, so the command is not tied to the view's lifecycle.
        viewModel.viewModelScope.launch { dispatcher.sendCommand(PlaybackCommand.RELEASE) }
        // Runs on every resume with the current activity and this fragment as listener, so Google
        // results always come back to the two callbacks above.
        googleLogin.initialize(requireActivity(), this)
        analytics.sendNewRegistrationFlowLandingV3("signup_method_selection")
        analytics.sendScreenView(requireActivity(), RegistrationMenuFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Stores this screen's class name in the registration prefs.
        spf.setDispClass(requireContext(), RegistrationMenuFragment::class.java.simpleName)
        // Observes the fragment lifecycle, not the view lifecycle, so googleLogin follows the
        // fragment across view recreation.
        lifecycle.addObserver(googleLogin)
        facebookLogin.initialize(requireActivity())
        // Suspends until the view lifecycle reaches STARTED, then emits false to the shared state
        // holder.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            registrationShareItems.emitFlag(false)
        }
        binding.let {
            it.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // Unlike the Google path, this profile is built once, when the view is created.
            facebookLogin.initRegistration(
                fragment = this,
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                profile = spf.buildRegistrationRequest(requireContext()),
                onSuccess = { msg ->
                    SnackbarHelper(requireView(), msg)
                    requireView().post {
                        spf.clearAll(requireContext())
                        syrerenSpf.saveVersionCodeUserRegistered()
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(ViewIds.registrationNavGraph, true)
                            .build()
                        findNavController().navigateToMain(navOptions)
                    }
                },
                onFailed = { msg -> SnackbarHelper(requireView(), msg) }
            )

            it.lineButton.setOnClickListener {
                lineLogin.registrationStartActivityForResult(activity)
                analytics.sendLoginClickV3(LoginType.LINE)
            }

            it.facebookButton.setOnClickListener {
                facebookLogin.onClick(this)
                analytics.sendLoginClickV3(LoginType.FACEBOOK)
            }

            it.nextButton.setOnClickListener {
                // Resolves the NavController from the view rather than from the fragment.
                Navigation.findNavController(requireView()).navigate(ViewIds.emailRegistration)
                analytics.sendLoginClickV3(LoginType.EMAIL)
            }

            // Turns loading on; titleText and topDivider turn it back off.
            it.registerButton.setOnClickListener {
                analytics.sendRegistrationFlowClickV3("signup_trouble_button")
                viewModel.setLoading(true)
            }

            // Opens the FAQ link from appInfo in the in-app web view.
            it.signInText.setOnClickListener {
                analytics.sendRegistrationFlowClickV3("signup_trouble_button", "view_faq")
                val navArgs = WebViewFragmentArgs.Builder(appInfo.faqLink).build()
                findNavController().navigateToWebView(navArgs)
            }

            it.footerText.setOnClickListener {
                analytics.sendRegistrationFlowClickV3("signup_trouble_button", "view_inquiry")
                // isLogin = false tells the support screen it was opened from sign-up.
                findNavController().navigateToSupportRequests(isLogin = false)
            }

            it.titleText.setOnClickListener {
                viewModel.setLoading(false)
            }

            it.topDivider.setOnClickListener {
                viewModel.setLoading(false)
            }

            // buttonRow and syrerenIcon trigger the same MembershipPlanActions navigation.
            it.buttonRow.setOnClickListener {
                if (findNavController().currentDestination?.label == TAG) {
                    val action = MembershipPlanActions.getNavigationAction()
                    findNavController().navigate(action)
                }
            }

            it.syrerenIcon.setOnClickListener {
                if (findNavController().currentDestination?.label == TAG) {
                    val action = MembershipPlanActions.getNavigationAction()
                    findNavController().navigate(action)
                }
            }

            // The click is logged before the launch attempt, whether or not the launch succeeds.
            // An ApiException here is logged, and a localized Google error is shown instead of
            // starting sign-in.
            it.googleButton.setOnClickListener {
                analytics.sendLoginClickV3(LoginType.GOOGLE)
                try {
                    activityResultLauncher.launch(googleLogin.googleSignInClient.signInIntent)
                } catch (e: ApiException) {
                    Logger.d(e)
                    SnackbarHelper.show(requireView(), resourceUtil.getString(StringIds.googleLoginError))
                }
            }

            // Takes users who already have an account to the login menu.
            it.loginButton.setOnClickListener {
                findNavController().navigateToLoginMenu(requireContext())
            }
        }
    }
}
