/*
 * Hosts a login menu that starts several sign-in flows and forwards each provider's result to the
 * view model. Google sign-in runs through an activity-result launcher. Its outcome comes back
 * through the GoogleLogin.Listener callbacks, which this fragment registers for in onResume.
 * Facebook is initialised and given its success and failure callbacks in onViewCreated, and it
 * also receives the legacy onActivityResult. The Apple flow builds an authorize URL and opens it
 * in a web view, while the email and registration choices simply navigate. Successful social
 * logins are posted to the view's queue and then handed to the view model together with the view
 * and the activity.
 */
package com.lorderel.android.syreren.registration.pre

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.ApiException
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.syreren_repository.R
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.LoginType
import com.lorderel.android.syreren.syreren_repository.util.social.FacebookLogin
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin
import com.lorderel.android.syreren.syreren_repository.util.social.SyrerenFacebookException
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin
import app.databinding.LoginMenuBinding
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import app.config2.ApplicationInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.links.navigateIfActionAvailable
import app.links.navigateToLaunchScreen
import app.links.navigateToRegistration
import app.links.navigateToWebView
import playback.PlaybackController
import playback.PlaybackCommand
import app.ui.models.LayoutIds
import app.ui.models.StringIds
import layout.NutritionStateHolder
import app.datetime.ResourceHelper
import java.util.UUID

/**
 * Implements GoogleLogin.Listener, so googleLogin can call back into onGoogleSingInFailed and
 * onGoogleSingInSuccess once onResume passes this fragment as its listener.
 */
@AndroidEntryPoint(Fragment::class)
class LoginMenuFragment : Hilt_LoginMenuFragment(LayoutIds.layoutFragmentLoginMenu), GoogleLogin.Listener {
    @Inject
    lateinit var facebookLogin: FacebookLogin

    @Inject
    lateinit var lineLogin: LineLogin

    @Inject
    lateinit var yahooLogin: YahooLogin

    @Inject
    lateinit var googleLogin: GoogleLogin

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var registrationShareItems: NutritionStateHolder

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    @Inject
    lateinit var appInfo: ApplicationInfo

    private val binding by fragmentDataBinding<LoginMenuBinding>()
    private val viewModel: LoginMenuViewModel by viewModels()

    private val args by navArgs<LoginMenuFragmentArgs>()

    /**
     * Created as a property initializer because an activity-result launcher must be registered
     * before the fragment reaches CREATED. The raw result is passed to googleLogin together with
     * false.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            googleLogin.registerForActivityResult(it, false)
        }
    /**
     * Enabled from construction, so while the view lifecycle is active it takes every back press.
     * When the view model requires a forced logout it closes the whole activity; otherwise it pops
     * one destination.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.forceLogoutRequired) {
                activity?.finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Facebook results arrive through this legacy callback rather than a launcher, so they are
     * forwarded to facebookLogin before the default handling runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        facebookLogin.onActivityResult(requestCode, resultCode, intent)
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * The message argument is ignored; the user always sees the generic login error.
     */
    override fun onGoogleSingInFailed(message: String) {
        SnackbarHelper.showSnackbar(requireView(), resourceUtil.getString(R.string.login_error))
    }

    /**
     * Posting defers the hand-off to the view's message queue, so it runs after the current
     * callback returns. requireView is called both here and again inside completeGoogleSignIn.
     */
    override fun onGoogleSingInSuccess(message: String, token: OAuthToken) {
        requireView().post {
            completeGoogleSignIn(message, token)
        }
    }

    /**
     * Runs on every resume, so playback is stopped, a screen view is logged and googleLogin is
     * re-initialised each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Launched in the view model's scope, so sending the command is not cancelled when this
        // fragment's view is destroyed.
        viewModel.viewModelScope.launch {
            dispatcher.sendCommand(PlaybackCommand.STOP)
        }
        analytics.sendScreenView(requireActivity(), LoginMenuFragment::class.java.simpleName)
        googleLogin.initialize(activity = requireActivity(), listener = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
        lifecycle.addObserver(googleLogin)
        facebookLogin.initialize(requireActivity())
        // The navigation argument requireLogout seeds the view model's in-progress flag.
        viewModel.isLoginInProgress = args.requireLogout
        // launchWhenStarted suspends the emission until the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { registrationShareItems.emitFlag(true) }

        binding.toolbar.setOnClickListener { navigateBack(it) }
        binding.buttonGroup.setOnClickListener { onEmailLoginClick(it) }
        binding.emailLoginButton.setOnClickListener { onLineLoginClick(it) }
        // Called after initialize on the same object. On failure the message depends on
        // isValidatingAccessToken: true shows the token-expired text and false shows the generic
        // error. The view?.let skips the snackbar if the view is already gone.
        facebookLogin.initLogin(
            fragment = this,
            onSuccess = { clientId, oAuthToken ->
                requireView().post {
                    completeFacebookSignIn(clientId, oAuthToken)
                }
            },
            onFailed = { it: SyrerenFacebookException ->
                val errorMsg = if (it.isValidatingAccessToken) {
                    resourceUtil.getString(R.string.facebook_access_token_expired_error)
                } else {
                    resourceUtil.getString(R.string.login_error)
                }
                this@LoginMenuFragment.view?.let { fragmentView ->
                    SnackbarHelper.showSnackbar(fragmentView, errorMsg)
                }
            }
        )
        binding.facebookLoginButton.setOnClickListener { onFacebookLoginClick(it) }
        binding.kakaoLoginButton.setOnClickListener { onYahooLoginClick(it) }
        binding.loginButton.setOnClickListener { onStartOverClick(it) }
        binding.googleLoginButton.setOnClickListener { onAppleLoginClick(it) }
        binding.signUpButton.setOnClickListener { showLoading(it) }
        binding.loginHint.setOnClickListener { openTerms(it) }
        binding.footerText.setOnClickListener { openSignUp(it) }
        binding.termsText.setOnClickListener { hideLoading(it) }
        binding.divider.setOnClickListener { cancelLoading(it) }
        binding.lineLoginButton.setOnClickListener { onGoogleLoginClick(it) }
    }

    /**
     * Only ApiException is caught here; it is logged and shown as the generic error. The analytics
     * event is sent before the launch is attempted.
     */
    private fun onGoogleLoginClick(view: View) {
        analytics.sendLoginClickV3(LoginType.GOOGLE)
        try {
            signInLauncher.launch(googleLogin.googleSignInClient.signInIntent)
        } catch (exception: ApiException) {
            Logger.d(exception)
            SnackbarHelper.showSnackbar(requireView(), resourceUtil.getString(R.string.login_error))
        }
    }

    /**
     * Expression body, so it returns whatever the view model's onGoogleLoginSuccess returns.
     */
    private fun completeGoogleSignIn(clientId: String, token: OAuthToken) =
        viewModel.onGoogleLoginSuccess(view = requireView(),
            message = clientId,
            token = token,
            activity = requireActivity())

    /**
     * A fresh random state is generated on every click, and the same value goes both into the URL
     * and into the web view arguments.
     */
    private fun onAppleLoginClick(view: View) {
        val state = UUID.randomUUID().toString()

        // Builds a query such as response_type=code
        // id_token&client_id=…&state=<uuid>&response_mode=form_post&scope=email.
        // appendQueryParameter encodes each value.
        val url = Uri.parse("https://appleid.apple.com/auth/authorize").buildUpon().apply {
            appendQueryParameter("response_type", "code id_token")
            appendQueryParameter("client_id", appInfo.signInWithAppleIdentifier)
            appendQueryParameter("redirect_uri", appInfo.signInWithAppleRedirectURI)
            appendQueryParameter("state", state)
            appendQueryParameter("response_mode", "form_post")
            appendQueryParameter("scope", "email")
        }
        val builtUrl = url.build().toString()

        // The web view is flagged as an Apple sign-in and as a login, and it receives the state
        // for this attempt.
        findNavController().navigateToWebView(
            WebViewFragmentArgs.Builder(builtUrl)
                .setIsSignInWithApple(true)
                .setState(state)
                .setIsLogin(true)
                .build()
        )

        analytics.sendLoginClickV3(LoginType.APPLE)
    }

    /**
     * Navigates only if the current destination offers this action. The analytics event is sent
     * either way.
     */
    private fun onEmailLoginClick(view: View) {
        findNavController()
            .navigateIfActionAvailable(LoginMenuFragmentDirections.actionLoginMenuFragmentToLoginWithEmailFragment())
        analytics.sendLoginClickV3(LoginType.EMAIL)
    }

    private fun completeFacebookSignIn(clientId: String, token: OAuthToken) =
        viewModel.onFacebookLoginSuccess(
            view = requireView(),
            message = clientId,
            token = token,
            activity = requireActivity()
        )

    /**
     * activity is passed as it stands and may be null if the fragment is detached.
     */
    private fun onLineLoginClick(view: View) {
        lineLogin.loginStartActivityForResult(activity)
        analytics.sendLoginClickV3(LoginType.LINE)
    }

    private fun onFacebookLoginClick(view: View) {
        facebookLogin.onClick(this)
        analytics.sendLoginClickV3(LoginType.FACEBOOK)
    }

    /**
     * Only ActivityNotFoundException is reported and shown to the user; any other exception
     * propagates. The finally block logs the click in every case, including when an exception
     * escapes.
     */
    private fun onYahooLoginClick(view: View) {
        try {
            yahooLogin.requestAuthorization(context)
        } catch (e: ActivityNotFoundException) {
            analytics.sendExceptionNonFatal(e)
            SnackbarHelper.showResourceSnackbar(requireView(), StringIds.activity_not_found_error)
        } finally {
            analytics.sendLoginClickV3(LoginType.YAHOO)
        }
    }

    /**
     * Navigation is posted to the view's queue instead of running inside the click handler, and it
     * passes null to navigateToLaunchScreen.
     */
    private fun onStartOverClick(view: View) {
        requireView().post {
            findNavController().navigateToLaunchScreen(null)
        }

    }

    private fun showLoading(view: View) {
        viewModel.setLoading(true)
    }

    /**
     * Has the same effect as cancelLoading; both clear the loading flag.
     */
    private fun hideLoading(view: View) {
        viewModel.setLoading(false)
    }

    private fun cancelLoading(view: View) {
        viewModel.setLoading(false)
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Opens appInfo.logoutFaqLink in the web view with every other argument at its builder
     * default.
     */
    private fun openTerms(view: View) {
        findNavController()
            .navigateToWebView(WebViewFragmentArgs.Builder(appInfo.logoutFaqLink).build())
    }

    private fun openSignUp(view: View) {
        findNavController().navigateToRegistration()
    }
}
