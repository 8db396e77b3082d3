/*
 * Shows the membership confirmation screen and reports API failures from its view model.
 * onViewCreated connects the data-binding layout to MembershipConfirmViewModel, whose LiveData
 * drive the displayed plan details. It also collects the view model's exception flow, so HTTP
 * errors that carry a server message appear as snackbars. A screen-view analytics event is sent on
 * every resume.
 */
package com.lorderel.android.syreren.billing.ui.remind

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.syreren.R
import app.binding2.MembershipConfirmBinding as FragmentMembershipConfirmBinding
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MembershipConfirmFragment :
    Hilt_MembershipConfirmFragment(R.layout.layoutFragmentMembershipConfirm) {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val binding: FragmentMembershipConfirmBinding by fragmentDataBinding()
    private val viewModel: MembershipConfirmViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen records another view.
        analytics.sendScreenView(requireActivity(), MembershipConfirmFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, the LiveData expressions in the layout would not observe, and
        // the plan fields would stay blank.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // API エラーのメッセージをスナックバーで表示する
        viewModel.errorHandler.exceptionFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { exception ->
                if (exception is SyrerenHttpException) {
                    // Other exception types, and HTTP errors whose response has no message, show
                    // nothing.
                    exception.errorResponse.message?.let { errorMessage ->
                        SnackbarHelper.showSnackbar(view, errorMessage)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
