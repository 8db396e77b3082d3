/*
 * Shows the membership okaeri screen. Its layout is bound to MembershipOkaeriViewModel, which is
 * filled from the navigation arguments, and the back key does nothing while the view exists.
 * onViewCreated wires the binding, passes the args to the view model, then registers the
 * back-press callback. onResume logs a screen view.
 */
package com.lorderel.android.syreren.billing.ui.okaeri

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding2.MembershipOkaeriBinding as FragmentMembershipOkaeriBinding
import app.datetime.ResourceHelper
import app.ui.databinding.fragmentDataBinding
import res.LayoutIds as BindingLayoutIds
import res.DrawableIds
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import javax.inject.Inject

class MembershipOkaeriFragment : Hilt_MembershipOkaeriFragment(BindingLayoutIds.membership_okaeri) {

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val binding: FragmentMembershipOkaeriBinding by fragmentDataBinding()
    private val viewModel: MembershipOkaeriViewModel by viewModels()
    private val args: MembershipOkaeriFragmentArgs by navArgs()
    /**
     * One instance lives for the whole fragment and is enabled from construction; each
     * onViewCreated registers it again.
     */
    private val backPressCallback = BackPressCallback()

    override fun onDestroy() {
        super.onDestroy()
        // Takes the callback off the dispatcher; the view-lifecycle registration already drops it
        // each time the view is destroyed.
        backPressCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the background logs another view.
        analytics.sendScreenView(requireActivity(), MembershipOkaeriFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.drawable = resourceUtil.getDrawable(DrawableIds.ic_okaeri)

        // Runs on each view creation, so the stored source always matches the current arguments.
        viewModel.initFrom(args)

        // バックキーを無効にする
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
    }

    class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * An empty body still consumes the event, so no default back handling runs.
         */
        override fun handleOnBackPressed() {
            // 何もしない
        }
    }
}
