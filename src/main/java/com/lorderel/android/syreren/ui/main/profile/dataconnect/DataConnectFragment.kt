/*
 * Hosts the data-connect screen in a ComposeView, rendering the ViewModel's uiState and passing
 * toggle clicks to it together with this fragment. With the fragment, the ViewModel can request
 * permissions or show the install dialog. The ViewModel observes this fragment's lifecycle, and
 * permission results come back through onActivityResult.
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.common.dialog.ProposeInstallGoogleFitDialog
import dagger.hilt.android.AndroidEntryPoint
import ui.dataconnect.DataConnectScreen
import javax.inject.Inject

@AndroidEntryPoint
class DataConnectFragment : Hilt_DataConnectFragment(), ProposeInstallGoogleFitDialog.Listener {

    companion object

    private val viewModel: DataConnectViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Called by the ViewModel when Google Fit is not installed; this fragment is the dialog's
     * listener, so confirming lands in onConfirm.
     */
    fun showGoogleFitInstallDialog() {
        ProposeInstallGoogleFitDialog(this).show(requireFragmentManager(), ProposeInstallGoogleFitDialog.TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).also { view ->

        view.setContent {
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Collecting here starts the ViewModel's WhileSubscribed flow; the first frame shows
            // DataConnectScreenUiState.default.
            val uiState by viewModel.uiState.collectAsState()

            DataConnectScreen(
                uiState = uiState,
                modifier = Modifier.systemBarsPadding(),
                onBackClick = { view.findNavController().navigateUp() },
                onClickEnabled = { isEnabled ->
                    viewModel.onIntegrationToggled(isEnabled, this)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), DataConnectFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the ViewModel's onStart refresh the permission state on every start of this
        // fragment.
        lifecycle.addObserver(viewModel)
    }

    override fun onConfirm() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
        // Pins the view intent to the Play Store app instead of offering a chooser or browser.
        intent.setPackage("com.android.vending")

        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the Google Fit permission request
        if (requestCode == 3) {
            // Any other result, including cancel, counts as denial and turns the integration off.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onPermissionGranted()
            } else {
                viewModel.onPermissionDenied()
            }
        }
    }

}
