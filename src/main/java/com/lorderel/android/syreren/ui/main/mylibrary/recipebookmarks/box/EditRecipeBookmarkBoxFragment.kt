/*
 * Shows a Compose screen that lists recipe bookmark boxes and lets the user rename, recolor or
 * delete them. The fragment collects the edit view model's paging flow and passes it to the screen
 * along with callbacks. Edits go through a bottom-sheet fragment whose view model is filled in
 * first, and deletions go straight to the edit view model. Navigation goes up when the user
 * presses back or when every box has been deleted. A screen view is reported on each resume.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import bookmark.CreateOrEditBookmarkBoxUiState
import bookmark.EditBookmarkBoxScreen
import com.lorderel.android.data.enums.BookmarkBoxTargetType
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetFragment
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditRecipeBookmarkBoxFragment : Hilt_EditRecipeBookmarkBoxFragment() {
    private val tag = "EditRecipeBookmarkBox"

    /**
     * Hilt sets this before the fragment is attached, so it is ready by onResume.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    private val editViewModelLazy by viewModels<EditRecipeBookmarkBoxViewModel>()
    /**
     * Both view models are scoped to this fragment through viewModels(), so they outlive
     * configuration changes but not the fragment itself.
     */
    private val bottomSheetViewModelLazy by viewModels<CreateOrEditBookmarkBoxBottomSheetViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, because the
            // fragment can stay on the back stack after its view is destroyed.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {
                val menuState = editViewModelLazy.pagingFlow.collectAsLazyPagingItems()
                // On edit, the bottom sheet view model gets the box's current title and color and
                // a completion callback before the sheet is shown, so the chosen name and color
                // are applied to that same box.
                EditBookmarkBoxScreen(
                    onClickBackButton = { findNavController().navigateUp() },
                    bookmarkBoxes = menuState,
                    onClickEdit = {
                        val fragment = CreateOrEditBookmarkBoxBottomSheetFragment()
                        bottomSheetViewModelLazy.updateUiState(
                            CreateOrEditBookmarkBoxUiState(
                                initialBoxName = it.title,
                                initialBoxColor = it.boxColor,
                                onCompleteInputNameAndSelectColor = { name, color ->
                                    editViewModelLazy.editRecipeBookmarkBox(
                                        it,
                                        name,
                                        color
                                    )
                                },
                                boxTargetType = BookmarkBoxTargetType.RECIPE
                            )
                        )
                        fragment.show(childFragmentManager, "CreateOrEditBookmarkBoxBottomSheetFragment")
                    },
                    onClickDeleteConfirm = {
                        editViewModelLazy.deleteRecipeBookmarkBox(it)
                    },
                    onAllBookmarkBoxDeleted = {
                        findNavController().navigateUp()
                    },
                    bookmarkBoxTargetType = BookmarkBoxTargetType.RECIPE
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The class's simple name is used as the screen name, and it is sent on every resume,
        // including returns from the back stack.
        analytics.sendScreenView(null, EditRecipeBookmarkBoxFragment::class.java.simpleName)
    }

    companion object
}
