/*
 * Hosts a Compose keyword screen for recording a dish. The fragment feeds it the ViewModel's UI
 * state and two paged menu lists, one for the search tab and one for the history tab. Screen
 * events go either to the ViewModel or to navigation (back, camera, picture picking). Separately,
 * the fragment watches the same UI state while its view is started and pops back to the EvveVan
 * destination once the state asks for it.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import telletia.keyword.KeywordScreen
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lorderel.android.syreren.R

/**
 * Hilt injects the analytics field, so it must not be read before the fragment is attached.
 */
@AndroidEntryPoint
class EvvevanRecordDishByTelletiaKeywordFragment :
  Hilt_EvvevanRecordDishByTelletiaKeywordFragment() {

  companion object

  /* ===============================
   * ViewModel & φ(．．)メモ
   * =============================== */

  private val viewModel: EvvevanRecordDishByTelletiaKeywordViewModel by viewModels()

  /* ===============================
   * Lifecycle
   * =============================== */

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // This ties disposal of the composition to the view lifecycle being destroyed rather than to
      // the view detaching.
      setViewCompositionStrategy(
        ViewCompositionStrategy
          .DisposeOnViewTreeLifecycleDestroyed
      )
      // Navigation.findNavController(this@apply) resolves the controller from the ComposeView, so
      // these callbacks only work once the view is attached to the fragment's hierarchy.
      setContent {
        // Each uiState emission recomposes the screen through collectAsState. The network error
        // dialog's OK retries the search-tab list, while dismissing it retries the history-tab
        // list. Camera and picture routes both set forTelletia to true.
        KeywordScreen(
          uiState = viewModel.uiState.collectAsState().value,
          searchTabTelletiaMenus = viewModel.telletiaMenus.collectAsLazyPagingItems(),
          historyTabTelletiaMenus = viewModel.userTelletiaMenus.collectAsLazyPagingItems(),
          onClickBackIcon = { Navigation.findNavController(this@apply).popBackStack() },
          onCameraSelectedAndPermissionGranted = {
            Navigation.findNavController(this@apply).navigate(
              EvvevanRecordDishByTelletiaKeywordFragmentDirections
                .toTakePictureFragment()
                // TabeSheet経由であることをバンドルに
                .apply { setForTelletia(true) }
            )
          },
          onPickPictureSelectedAndPermissionGranted = {
            Navigation.findNavController(this@apply).navigate(
              EvvevanRecordDishByTelletiaKeywordFragmentDirections
                .toPickPictureFragment()
                // TabeSheet経由であることをバンドルに
                .apply { setForTelletia(true) }
            )
          },
          onClickSearchTabFilterChip = { viewModel.onTelletiaTypeSelected(it) },
          onSearchBoxValueChanged = { viewModel.onSearchKeywordChanged(it) },
          onSearchBoxDone = { viewModel.clearSearchResults() },
          onClickSearchedMenu = { viewModel.onClickSearchedMenu(it) },
          onClickHistoryMenu = { viewModel.onClickHistoryMenu(it) },
          onClickNetworkErrorDialogOk = { viewModel.onRetryTelletiaMenus() },
          onClickNetworkErrorDialogDismiss = { viewModel.onRetryUserTelletiaMenus() },
          onClickCompleteButton = { viewModel.onClickComplete() }
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including returns from the camera or picker screens, and logs the
    // fragment's simple class name as the screen name.
    analytics.sendScreenView(
      null,
      EvvevanRecordDishByTelletiaKeywordFragment::class.java.simpleName
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // This is scoped to viewLifecycleOwner, so collection ends when the view is destroyed, not the
    // fragment.
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled on STOP and restarted on START, so navigation is never triggered
      // while the view is in the background.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // This is a second collector of uiState, next to the Compose one, and it is used only for
        // the back-navigation side effect.
        viewModel.uiState.collect {
          // If the EvveVan destination is not on the back stack, popBackStack returns false and
          // nothing is popped.
          if (it.backToEvveVanFragment) {
            // inclusive=false で EvveVan に戻る指定
            findNavController().popBackStack(R.id.evveVanFragment, false)
          }
        }
      }
    }
  }

  /* ===============================
   * Dependencies
   * =============================== */

  @Inject
  lateinit var analytics: FirebaseAnalyticsHelper
}
