/*
 * Shows a bottom sheet that lists bookmark boxes as paged Compose content, where the user picks a
 * box for a bookmark or opens a nested sheet to create a new box. The box list and UI state come
 * from a view model kept in the parent fragment's store, so the parent and this sheet share one
 * instance. A second view model, kept in this fragment's own store, carries the callbacks for the
 * create sheet. Picking a box dismisses this sheet and hands the result to the shared state's
 * callback, while creating a box dismisses the nested sheet and reloads the paged list.
 */
package com.lorderel.android.syreren.ui.main.mylibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import bookmark.CreateOrEditBookmarkBoxUiState
import bookmark.SelectBookmarkBoxBottomSheetView
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import com.lorderel.android.data.enums.BookmarkBoxTargetType
import com.lorderel.android.syreren.R
import app.datetime.DisplayInfo
import app.datetime.ResourceHelper

/**
 * Field injection fills the three lateinit fields below, and reading one before that throws.
 */
@AndroidEntryPoint
class SelectBookmarkBoxBottomSheetFragment : Hilt_SelectBookmarkBoxBottomSheetFragment() {

    companion object

    @Inject
    lateinit var screenUtil: DisplayInfo

    @Inject
    lateinit var boxRepository: ResourceHelper

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Uses the gesture-navigation overlay when screenUtil reports gesture navigation. Any
     * exception, such as a field not yet injected, is logged, and the superclass theme is used
     * instead.
     */
    override fun getTheme(): Int {
        return try {
            if (screenUtil.isGestureNavigation) {
                R.style.ThemeOverlay_App_BottomSheetDialog_GestureActivated
            } else {
                R.style.ThemeOverlay_App_BottomSheetDialog
            }
        } catch (e: Exception) {
            Logger.d(e)
            super.getTheme()
        }
    }

    // Shared through the parent fragment's view model store.
    private val selectViewModel: SelectBookmarkBoxBottomSheetViewModel by createViewModelLazy(
        SelectBookmarkBoxBottomSheetViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelCreationExtras },
        { requireParentFragment().defaultViewModelProviderFactory },
    )
    /**
     * This view model lives in this fragment's own store. Its UI state is set just before the
     * create sheet is shown, so that sheet finds its completion callback already in place.
     */
    private val createOrEditViewModel: CreateOrEditBookmarkBoxBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed along with the
            // fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Lets the list's scrolling cooperate with the bottom sheet's drag handling
                // through the view-based nested scroll system.
                val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
                // Collecting the paging flow here gives the handle whose refresh() the create flow
                // calls after a new box is saved.
                val bookmarkMenuState = selectViewModel.pagingData.collectAsLazyPagingItems()
                val modifier = Modifier.nestedScroll(connection = nestedScrollInteropConnection)
                val uiState by selectViewModel.uiState.collectAsState()
                SelectBookmarkBoxBottomSheetView(
                    bookmarkMenuState,
                    uiState,
                    { selectedBox, targetBookmark ->
                        analytics.sendClickRecipeBoxOnSelectBookmarkBoxBottomSheet()
                        // On completion this sheet is dismissed first. Then uiState.value is read
                        // at that moment, so the latest state's callback receives the result, not
                        // the one captured when composing.
                        selectViewModel.onSelectBookmarkBox(targetBookmark, selectedBox) {
                            dismiss()
                            selectViewModel.uiState.value.onRecipeAddedToBookmarkBox(it)
                        }
                    },
                    modifier,
                    onDismissRequest = {
                        dismiss()
                    },
                    onClickAddBox = {
                        analytics.sendClickAddRecipeBoxButtonOnSelectBookmarkBoxBottomSheet()
                        val fragment = CreateOrEditBookmarkBoxBottomSheetFragment()
                        createOrEditViewModel.updateUiState(
                            CreateOrEditBookmarkBoxUiState(
                                onCompleteInputNameAndSelectColor = { inputName, selectedBoxColor ->
                                    analytics.sendClickCreateRecipeBoxCompleteButtonWithSelectBoxFlow()
                                    selectViewModel.createRecipeBookmarkBox(
                                        name = inputName,
                                        color = selectedBoxColor,
                                        onComplete = {
                                            fragment.dismiss()
                                            bookmarkMenuState.refresh()
                                        },
                                        )
                                },
                                boxTargetType = BookmarkBoxTargetType.RECIPE,
                                )
                        )

                        fragment.show(childFragmentManager, "CreateOrEditBookmarkBoxBottomSheetFragment")
                    },
                    )
            }
        }
    }
}
