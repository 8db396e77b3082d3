/*
 * Shows the account settings screen: a menu list built by AccountMenuController, plus a logout
 * button, a withdraw button and a back action in the toolbar. Menu rows at positions 0 to 3 open
 * web pages through the WebView destination, and position 4 opens the open-source licenses
 * activity. Signing out locally happens on two paths: any emission from the view model's events
 * flow, or the observed user turning null while shouldRefresh is set. The withdraw button sets
 * that flag. All views and observers are wired in onActivityCreated, which needs the binding that
 * onCreateView inflates first.
 */
package com.lorderel.android.syreren.ui.main.profile.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin
import com.lorderel.android.syreren.syreren_repository.util.social.SocialLogin
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AccountBinding
import formatting.navigateToStart
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.links.WebRoute
import app.links.navigateToWebView
import com.lorderel.android.syreren.R

/**
 * This Fragment is about account setting.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(), AccountMenuController.ClickListener {
    private lateinit var binding: AccountBinding

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var tokenRepository: TokenRepository

    @Inject
    lateinit var currentUserRepository: CurrentUserRepository

    @Inject
    lateinit var googleLogin: GoogleLogin

    private val viewModel: AccountViewModel by viewModels()
    private val menuController: AccountMenuController by lazy { AccountMenuController(this) }

    /**
     * This does not sign out itself. It asks the view model to delete the token and the nutrition
     * standard, and leaves navigation to the observers set up in onActivityCreated.
     */
    private fun onRefreshClicked(it: View) {
        viewModel.deleteToken()
        viewModel.deleteNutritionStandard()
    }

    private fun onWithdrawClicked(it: View) {
        // The flag is set before leaving for the withdraw page so that a null user seen later
        // counts as a finished withdrawal and signs out. Without the flag, a null user is ignored.
        viewModel.shouldRefresh = true
        openWebView(WebRoute.WITHDRAW)
    }

    /**
     * Clears the saved token, the social session, the Google session and the cached user before
     * navigating, so the start screen is reached with nothing signed in. requireActivity throws if
     * the fragment is detached.
     */
    private fun signOutToStart() {
        tokenRepository.clearToken()
        SocialLogin.logout()
        googleLogin.signOut(requireActivity())
        viewModel.clearCurrentUser()
        navigateToStart(findNavController())
    }

    private fun onBackClicked(it: View) {
        findNavController().popBackStack()
    }

    private fun openWebView(route: WebRoute) {
        // The WebView destination receives the route only as the string from its toString, wrapped
        // in generated navigation args.
        val args = WebViewFragmentArgs.Builder(route.toString()).build()
        findNavController().navigateToWebView(args)
    }

    /**
     * The position is the row index reported by AccountMenuController, so this mapping holds only
     * if viewModel.items lists the rows in this order. For example, tapping the third row
     * (position 2) opens the terms page, and positions above 4 do nothing.
     */
    override fun onMenuItemClick(position: Int) {
        val route: WebRoute = when (position) {
            0 -> WebRoute.NewEmail
            1 -> WebRoute.NewPassword
            2 -> WebRoute.TERMS
            3 -> WebRoute.PRIVACY
            4 -> {
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.license_title))
                startActivity(Intent(activity?.application, OssLicensesMenuActivity::class.java))
                // Returns early because the licenses screen is a separate activity, not a web
                // route, so openWebView must not run.
                return
            }
            else -> return
        }
        openWebView(route)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs on each view creation, before the binding exists, so it runs again whenever the
        // view is rebuilt, such as after returning from the back stack.
        viewModel.refreshUserIfNeeded()
        binding = AccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AccountFragment.viewModel

            recyclerView.adapter = menuController.adapter
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

            menuController.setData(this@AccountFragment.viewModel.items)

            // Sign out and return to the start screen whenever the view model emits an event.
            this@AccountFragment.viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
                // flowWithLifecycle collects only while the view is at least STARTED, and the
                // scope is cancelled when the view is destroyed, so no navigation is attempted
                // after the view is gone.
                signOutToStart()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            logoutButton.setOnClickListener {
                onRefreshClicked(it)
            }

            helpButton.setOnClickListener {
                onWithdrawClicked(it)
            }

            toolbar.setNavigationOnClickListener {
                onBackClicked(it)
            }

            this@AccountFragment.viewModel.me.observe(viewLifecycleOwner) {
                // The user is gone after a withdrawal was started: sign out locally.
                if (it == null && this@AccountFragment.viewModel.shouldRefresh) {
                    this@AccountFragment.viewModel.deleteAppModalPresentationRead()
                    signOutToStart()
                } else {
                    it?.user?.let {
                        // A non-null user's id is kept for modal presentation. A null user while
                        // shouldRefresh is false changes nothing.
                        this@AccountFragment.viewModel.modalPresentationId = it.id
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as "AccountFragment" on each resume, including returns from the web
        // pages.
        analytics.sendScreenView(requireActivity(), AccountFragment::class.java.simpleName)
    }

    companion object
}
