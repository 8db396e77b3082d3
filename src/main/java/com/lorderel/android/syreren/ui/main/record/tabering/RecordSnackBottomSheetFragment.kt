/*
 * Shows the snack-recording bottom sheet as a Compose view. It draws from a view model kept in the
 * parent fragment's store, so state set by the parent shows up here. Its theme follows the
 * device's navigation mode, as with the nutrition sheet. The drawn content gets a request that
 * closes the dialog.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import app.datetime.DisplayInfo
import app.ui.tabering.recordSnackBottomSheetView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import res.StyleIds as BottomSheetThemes

@AndroidEntryPoint
internal class RecordSnackBottomSheetFragment : Hilt_RecordSnackBottomSheetFragment() {

    @Inject
    lateinit var screenUtil: DisplayInfo

    // Shares the view model owned by the parent fragment.
    private val viewModel: RecordSnackBottomSheetViewModel by createViewModelLazy(
        RecordSnackBottomSheetViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelCreationExtras },
        { requireParentFragment().defaultViewModelProviderFactory },
    )

    /**
     * On any exception, the error is logged and the default theme from the parent class is used.
     */
    override fun getTheme(): Int = try {
        if (screenUtil.isGestureNavigation) BottomSheetThemes.gestureNavigation else BottomSheetThemes.standard
    } catch (e: Exception) {
        Logger.d(e)
        super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                recordSnackBottomSheetView(
                    uiState = viewModel.uiState.collectAsState().value,
                    onDismissRequest = { dismiss() }
                )
            }
        }
    }

    companion object
}
