/*
 * Shows the settings screen, a vertical list of menu titles from SettingViewModel.profileMenus
 * rendered by SettingMenuController, and turns row taps into navigation. The controller reports a
 * zero-based row index through ClickListener, which this fragment implements. onItemClick passes
 * that index to handleMenuClick. handleMenuClick picks one of three index-to-destination tables
 * from the current values of isItoyenYasaiCampaign and membershipStatus. The titles and the tables
 * come from separate sources, so the order of titles the view model emits must match the table in
 * use.
 */
package com.lorderel.android.syreren.ui.main.profile.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ResourceIds
import com.lorderel.android.syreren.billing.item.MembershipStatus
import app.databinding2.MainAppBarBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.config2.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import formatting.FormattingHelper
import javax.inject.Inject
import app.links.navigateToWebView
import app.links.WebRoute
import logging.Logger
import app.datetime.ResourceHelper

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(ResourceIds.FRAGMENT_SETTING),
                        SettingMenuController.ClickListener {

    private val binding: MainAppBarBinding by fragmentDataBinding()
    private val viewModel: SettingViewModel by viewModels()

    /**
     * Used only by navigateToMembership, to record the tap before navigating.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Handed to SettingMenuController, which reads the top spacer height from it.
     */
    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Opens the system per-app notification settings screen. It sets both the older
     * app_package/app_uid extras and the platform APP_PACKAGE extra, so the settings screen can
     * identify this app on older and newer Android releases.
     */
    private fun openNotificationSettings() {
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", requireContext().packageName)
            putExtra("app_uid", requireContext().applicationInfo.uid)
            putExtra(
                "android.provider.extra.APP_PACKAGE",
                requireContext().packageName,
            )
        }

        startActivity(intent)
    }

    /**
     * Sends the analytics event first, then navigates through the generated Safe Args direction to
     * the membership fragment.
     */
    private fun navigateToMembership(navController: NavController) {
        analytics.sendSubscriptionFlow(
            "click",
            "about_membership_buttton_on_settings"
        )



            val action = SettingFragmentDirections.actionSettingFragmentToMembershipFragment()
            navController.navigate(action)


    }

    // The menu layout differs by state, so the same position maps to different entries.
    private fun handleMenuClick(position: Int) {
        // A tap that arrives while the fragment has no view is dropped rather than failing on
        // findNavController.
        val view = view ?: return
        val navController = view.findNavController()
        // The value is compared with true, so a null value (not yet loaded) is treated like false
        // and falls through to the membership branch.
        if(viewModel.isItoyenYasaiCampaign.value == true) {
            // Campaign table: seven entries, 0 to 6, with no membership row. In every table, a
            // position that matches no branch does nothing.
            when (position) {
                0 -> FormattingHelper.openProfile(navController)
                1 -> navController.navigateToWebView(
                    WebViewFragmentArgs.Builder(
                        WebRoute.INFO.toString()
                    ).build()
                )
                2 -> navController.navigateToWebView(
                    WebViewFragmentArgs.Builder(
                        WebRoute.UpdateAnnouncements.toString()
                    ).build()
                )
                // The web page URL is opened with the login token disabled, while the INFO and
                // UpdateAnnouncements routes keep the default.
                3 -> navController.navigateToWebView(
                    WebViewFragmentArgs.Builder(
                        AppConstants.WEB_PAGE_URL
                    ).setIsDisableLoginToken(true).build()
                )
                4 -> FormattingHelper.openSignIn(
                    navController,
                    true
                )
                5 -> FormattingHelper.openPrivacy(navController)
                6 -> openNotificationSettings()
            }
        }
        else{
            // PRE_INTRODUCTORY uses a five-entry table, 0 to 4. Every other status, including
            // null, uses the else table, where membership sits at 0 and the rest shift down one.
            // For example, position 1 opens the profile there but INFO in the other two tables.
            when(viewModel.membershipStatus.value){
                MembershipStatus.PRE_INTRODUCTORY -> {

                when (position) {
                    0 -> FormattingHelper.openProfile(navController)
                    1 -> navController.navigateToWebView(
                        WebViewFragmentArgs.Builder(
                            WebRoute.INFO.toString()
                        ).build()
                    )
                    2 -> navController.navigateToWebView(
                        WebViewFragmentArgs.Builder(
                            WebRoute.UpdateAnnouncements.toString()
                        ).build()
                    )
                    3 -> navController.navigateToWebView(
                        WebViewFragmentArgs.Builder(
                            AppConstants.WEB_PAGE_URL
                        ).setIsDisableLoginToken(true).build()
                    )
                    4 -> FormattingHelper.openSignIn(
                            navController,
                            true
                    )
                }
            }else->{


                when (position) {
                    0 -> navigateToMembership(navController)
                    1 -> FormattingHelper.openProfile(navController)
                    2 -> navController.navigateToWebView(
                        WebViewFragmentArgs.Builder(
                            WebRoute.INFO.toString()
                        ).build()
                    )
                    3 -> navController.navigateToWebView(
                        WebViewFragmentArgs.Builder(
                            WebRoute.UpdateAnnouncements.toString()
                        ).build()
                    )
                    4 -> navController.navigateToWebView(
                        WebViewFragmentArgs.Builder(
                            AppConstants.WEB_PAGE_URL
                        ).setIsDisableLoginToken(true).build()
                    )
                    5 -> FormattingHelper.openSignIn(
                        navController,
                        true
                    )
                    6 -> FormattingHelper.openPrivacy(navController)
                    7 -> openNotificationSettings()
                }
            }
        }
        }
    }

    /**
     * The position arrives already reduced by one in SettingMenuController, so 0 is the first menu
     * title.
     */
    override fun onItemClick(position: Int) {
        handleMenuClick(position)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A new controller is built for each view, with this fragment as its click callback.
        val controller = SettingMenuController(
            this,
            resourceUtil
        )

        // The toolbar's navigation icon pops back one step in the navigation graph.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.recyclerView.also {
            it.adapter = controller.adapter
            it.layoutManager = LinearLayoutManager(
                it.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        // Each emission calls setData, which rebuilds all rows. The titles arrive as plain
        // strings, so click handling depends only on their order.
        viewModel.profileMenus.observe(
            viewLifecycleOwner
        ) { groups ->
            controller.setData(groups)
        }
        // These two observers only log. The menu is not rebuilt when they change; handleMenuClick
        // reads their current values at tap time.
        viewModel.membershipStatus.observe(viewLifecycleOwner) {
           Logger.log(it.toString())
       }
        viewModel.isItoyenYasaiCampaign.observe(viewLifecycleOwner) {
            Logger.log(it.toString())
        }
    }

    companion object
}
