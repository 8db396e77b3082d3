/*
 * Hosts a WebView screen that loads a URL from the navigation arguments, restores the previous
 * page for the same URL, or runs a separate sign-in flow that reads a token from page HTML.
 * onViewCreated picks the path: the sign-in branch sets up its own client and JavaScript bridge,
 * while the other two call initializeWebView and configureCookies and then either restore saved
 * state or load the view model's destinationUrl, which is also sent to analytics. A bottom sheet
 * starts hidden and is shown collapsed while the view model reports isOwnDomain; bottomSheetState
 * passes sheet and form steps between the view model and this fragment. Back navigation steps
 * through WebView history before leaving the fragment, and onPause saves the state that a later
 * visit to the same URL restores.
 */
package com.lorderel.android.syreren.ui.main.webview

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorderel.android.syreren.MainActivity
import com.lorderel.android.syreren.R
import app.databinding2.WebViewBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import app.datetime.hideKeyboard
import javax.inject.Inject
import logging.Logger
import res.DimenIds
import app.datetime.ResourceHelper

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_web_view) {
    private val navArgs: WebViewFragmentArgs by navArgs()
    private val viewModel: WebViewViewModel by viewModels()
    private val binding: WebViewBinding by fragmentDataBinding()
    /**
     * Nullable because it is only created in onViewCreated; onDestroy uses it to remove the same
     * callback it was given.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null


    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * The CookieManager instance is shared by the whole process, and callers here ignore the
     * return value. The third-party cookie setting applies to one WebView, so this needs
     * binding.webView.
     */
    private fun configureCookies(): CookieManager {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        return cookieManager
    }

    /**
     * Must run after the view exists, because requireView is passed to the client. The lambda
     * sends each page title to viewModel.setTitle.
     */
    private fun initializeWebView() = binding.webView.apply {
        webViewClient = SyrerenWebViewClient(context, requireView(), viewModel) { viewModel.setTitle(it) }
        webChromeClient = SyrerenWebChromeClient(requireActivity(), viewModel)
        settings.javaScriptEnabled = true
        // Adds an app identifier to the default user agent, so every request from this WebView
        // carries it.
        settings.userAgentString = "${settings.userAgentString} com.lorderel.android.syreren/5.18.2"
        addJavascriptInterface(SyrerenJSObject(this), "androidInjectObj")
    }

    /**
     * Used by both the toolbar navigation icon and the system back dispatcher, so the two behave
     * the same.
     */
    private fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * initializeWebView is not called on this path, so the sign-in client, built with
     * navArgs.state, handles navigation. Page HTML is expected to arrive through the "HTMLOUT"
     * bridge into JsInterface.getHtml.
     */
    private fun initSignInWithApple() {
        val webView = binding.webView
        webView.apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(JsInterface(), "HTMLOUT")
            webViewClient = SignInWithAppleWebViewClient(navArgs.state)
            loadUrl(navArgs.url)
        }
    }

    /**
     * Declared inner so it can read navArgs and reach the fragment's view and nav controller.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun getHtml(html: String) {
            val tokenInfo = HashMap<String, String>()
            // Takes the text between the first braces and reads its comma-separated "key":"value" pairs
            val getTokenInfo = html.split("{")[1].split("}")[0].split(",")
            for (item in getTokenInfo) {
                // Example: the item "code":"abc" loses its quotes to become code:abc, then splits
                // into key code and value abc.
                val changedTokenInfo = item.replace("\"", "").split(":")
                tokenInfo[changedTokenInfo[0]] = changedTokenInfo[1]
            }
            // JavascriptInterface methods run on a WebView background thread, so UI and navigation
            // work is posted to the view's main-thread queue. If the view is already gone, nothing
            // is posted.
            view?.post {
                // The cast fails when another activity hosts this fragment; that is logged, and
                // the pop below still runs.
                try {
                    (requireActivity() as MainActivity).postLoginResult(navArgs.isLogin, tokenInfo["code"]!!, tokenInfo["id_token"]!!)
                } catch (e: ClassCastException) {
                    Logger.logException(e)
                }
                findNavController().popBackStack()
            }
            view?.post { view?.visibility = View.VISIBLE }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback that was added in onViewCreated, so sheet state changes stop
        // writing into the view model.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onPause() {
        super.onPause()
        // This saved state is what restoreWebViewState replays when onViewCreated later sees the
        // same URL.
        viewModel.saveWebViewState(binding.webView)
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), WebViewFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.container).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            isHideable = true
            skipCollapsed = true
            isDraggable = true
            addBottomSheetCallback(bottomSheetCallback)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        if (navArgs.isSignInWithApple) {
            initSignInWithApple()
        } else if (viewModel.isCurrentUrl(navArgs.url)) {
            initializeWebView()
            configureCookies()
            viewModel.restoreWebViewState(binding.webView)
        } else {
            initializeWebView()
            configureCookies()
            viewModel.loadUrl(navArgs.url, navArgs.isDisableLoginToken)
            // Registered after loadUrl; LiveData gives the latest value to a new active observer,
            // so a URL set during loadUrl still reaches the WebView.
            viewModel.destinationUrl.observe(viewLifecycleOwner) {
                binding.webView.loadUrl(it)
                analytics.sendWebViewContentURL(it)
            }
        }

        // Entering the own domain while the sheet is hidden shows it at the peek height and makes
        // it non-hideable, so it cannot be swiped away. Leaving the domain sets isHideable to true
        // before STATE_HIDDEN, because a non-hideable sheet cannot be hidden.
        viewModel.isOwnDomain.observe(viewLifecycleOwner) {
            if (it && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior?.peekHeight = resourceUtil.getDimensionPixelSize(DimenIds.supportRequestPeekHeight)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior?.isHideable = false
            } else if (!it && bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior?.isHideable = true
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        viewModel.bottomSheetState.observe(viewLifecycleOwner) {
            // Collapsing is applied only to a visible, expanded sheet, so a sheet hidden on
            // another domain stays hidden.
            if (it == WebViewViewModel.SupportRequestButtonSheetState.Collapsed &&
                bottomSheetBehavior?.state != BottomSheetBehavior.STATE_COLLAPSED &&
                bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN
            ) {
                bottomSheetBehavior?.isHideable = false
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Focus moves between fieldA and fieldB as the form step changes; FormComplete hides
            // the keyboard only while attached to an activity.
            if (it == WebViewViewModel.SupportRequestButtonSheetState.FormBody && binding.fieldB.hasFocus()) {
                binding.fieldA.requestFocus()
            }
            if (it == WebViewViewModel.SupportRequestButtonSheetState.FormEmail) {
                binding.fieldB.requestFocus()
            }
            if (it == WebViewViewModel.SupportRequestButtonSheetState.FormComplete) {
                activity?.let { hideKeyboard() }
            }
        }
        viewModel.supportRequestBottomSheetHeader.observe(viewLifecycleOwner) {
            Logger.log("supportRequestBottomSheetHeader = $it")
        }
    }

    /**
     * Kept as a field so onDestroy removes the same instance. When the user collapses or expands
     * the sheet, this writes the state back into bottomSheetState, which the observer above then
     * handles; expanding also reports a support-request click.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                viewModel.bottomSheetState.value = WebViewViewModel.SupportRequestButtonSheetState.Collapsed
            }
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                viewModel.sendBeginnersSupportRequestClick("usages_for_beginners_support")
                viewModel.bottomSheetState.value = WebViewViewModel.SupportRequestButtonSheetState.FormBody
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    companion object
}
