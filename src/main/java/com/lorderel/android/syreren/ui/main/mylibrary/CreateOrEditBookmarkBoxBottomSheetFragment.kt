/*
 * Hosts a Compose bottom sheet for creating or editing a bookmark box. Its view model is scoped to
 * the parent fragment, so both share the same state. The sheet renders the view model's ui state.
 * Confirming runs a duplicate-name check, and only when that check calls back does it pass the
 * name and color to the state's completion callback and close. Editing the name clears any
 * duplicate error.
 */
package com.lorderel.android.syreren.ui.main.mylibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.datetime.DisplayInfo
import bookmark.CreateOrEditBookmarkBoxBottomSheetView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import res.StyleIds as ThemeIds

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CreateOrEditBookmarkBoxBottomSheetFragment : Hilt_CreateOrEditBookmarkBoxBottomSheetFragment() {

    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val viewModel: CreateOrEditBookmarkBoxBottomSheetViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var screenUtil: DisplayInfo

    /**
     * Chooses a theme by whether the device uses gesture navigation. Any exception is logged and
     * falls back to the default dialog theme.
     */
    override fun getTheme(): Int =
        try {
            if (screenUtil.isGestureNavigation) ThemeIds.themeGesture else ThemeIds.themeStandard
        } catch (e: Exception) {
            Logger.d(e)
            super.getTheme()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle so it is disposed together
            // with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CreateOrEditBookmarkBoxBottomSheetView(
                    uiState = viewModel.uiState.collectAsState().value,
                    onClickCompleteButton = { text, isEditMode, color, boxTargetType ->
                        viewModel.checkDuplicateName(needsCheck = isEditMode, boxName = text, boxTargetType = boxTargetType) {
                            // Reads the state at callback time rather than the value captured when
                            // the sheet was composed.
                            val uiState = viewModel.uiState.value
                            uiState.onCompleteInputNameAndSelectColor(text, color)
                            dismiss()
                        }
                    },
                    onDismissRequest = { dismiss() },
                    onBoxNameValueChanged = { viewModel.clearDuplicateError() },
                )
            }
        }

    companion object
}
