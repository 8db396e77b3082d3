/*
 * Shows a Compose screen where menu bookmark boxes can be edited or deleted. Boxes arrive as paged
 * data from the screen's view model and are collected inside the composition. Edits go through a
 * reusable bottom sheet: its view model is first loaded with the box's current name and color,
 * plus a callback that passes the new values back to the edit view model. Deletes go straight to
 * the view model. The screen pops itself off the back stack on the back button, or when it reports
 * that all boxes are deleted.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import bookmark.CreateOrEditBookmarkBoxUiState
import bookmark.EditBookmarkBoxScreen
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetFragment
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorderel.android.data.enums.BookmarkBoxTargetType

@AndroidEntryPoint
class EditMenuBookmarkBoxFragment : Hilt_EditMenuBookmarkBoxFragment() {
    private val logTag = "EditMenuBookmarkBox"

    private val bookmarkBoxViewModel: EditMenuBookmarkBoxViewModel by viewModels()
    /**
     * Scoped to this fragment. Its UI state is set in the edit handler before the bottom sheet is
     * shown, so the sheet opens with that box's values.
     */
    private val bottomSheetViewModel: CreateOrEditBookmarkBoxBottomSheetViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detach, so the UI is torn down together with this fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Collects the paging flow only while this composition is alive; the view model
                // holds the flow itself.
                val bookmarkBoxes = bookmarkBoxViewModel.pagingData.collectAsLazyPagingItems()

                EditBookmarkBoxScreen(
                    onClickBackButton = {
                        this.findNavController().popBackStack()
                    },
                    bookmarkBoxes = bookmarkBoxes,
                    onClickEdit = { box ->
                        // use reusable bottom sheet for editing/create an item
                        val bottomSheet: DialogFragment = CreateOrEditBookmarkBoxBottomSheetFragment()

                        bottomSheetViewModel.updateUiState(
                            CreateOrEditBookmarkBoxUiState(
                                initialBoxName = box.title,
                                initialBoxColor = box.boxColor,
                                onCompleteInputNameAndSelectColor = { name, color ->
                                    bookmarkBoxViewModel.editBookmarkBox(
                                        originalBookmarkBox = box,
                                        name = name,
                                        color = color
                                    )
                                },
                                boxTargetType = BookmarkBoxTargetType.MENU
                            )
                        )

                        bottomSheet.show(
                            childFragmentManager,
                            "CreateOrEditBookmarkBoxBottomSheetFragment"
                        )
                    },
                    onClickDeleteConfirm = { box ->
                        bookmarkBoxViewModel.deleteBookmarkBox(box)
                    },
                    onAllBookmarkBoxDeleted = {
                        this.findNavController().popBackStack()
                    },
                    bookmarkBoxTargetType = BookmarkBoxTargetType.MENU
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view on every resume, including a return from the bottom sheet, using the
        // class's simple name as the screen name.
        analytics.sendScreenView(
            null,
            screenName = EditMenuBookmarkBoxFragment::class.java.simpleName
        )
    }

    companion object
}
