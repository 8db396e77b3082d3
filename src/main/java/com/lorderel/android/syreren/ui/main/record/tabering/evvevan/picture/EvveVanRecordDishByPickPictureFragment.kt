/*
 * Hosts a Compose picture-picking screen and sends the chosen image one of three ways, depending
 * on navigation arguments: replace the photo of an existing draft item, open image analysis, or
 * post a new picture meal. Cancelling or selecting nothing just pops back. The view model's
 * submitting flow drives the screen's processing indicator. Navigation that follows view model
 * work is launched in the view lifecycle scope.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.database.entity.DraftEvvevanMealEntityType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.composables.PickPictureScreen

@AndroidEntryPoint
class EvveVanRecordDishByPickPictureFragment :
    Hilt_EvveVanRecordDishByPickPictureFragment() {

    /**
     * The update target id and entity type are read only when forUpdate is true.
     */
    private val args by navArgs<EvveVanRecordDishByPickPictureFragmentArgs>()

    /**
     * Scoped to this fragment, so the submitting state lasts only as long as this fragment does.
     */
    private val viewModel by viewModels<EvveVanRecordDishByPictureViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, not to the fragment
        // itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // forUpdate is checked before forTelletia, so an update never goes to image analysis.
            PickPictureScreen(
                onNothingSelected = {
                    findNavController()
                        .popBackStack()
                },
                onClickCancel = {
                    findNavController().popBackStack()
                },
                onClickDone = { uri: Uri ->
                    if (args.forUpdate) {
                        // valueOf throws IllegalArgumentException if the argument names no
                        // DraftEvvevanMealEntityType constant.
                        viewModel.updateDraftEvveVanItemPhoto(
                            context,
                            uri,
                            args.updateTargetRecordId,
                            DraftEvvevanMealEntityType.valueOf(
                                args.updateTargetRecordEntityType
                            ),
                        ) {
                            // The lifecycle scope runs this on the main dispatcher and cancels it
                            // if the view is already destroyed, so a late callback does not
                            // navigate from a dead view.
                            viewLifecycleOwner.lifecycleScope.launch {
                                findNavController().popBackStack()
                            }
                        }
                    } else if (args.forTelletia) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Uri.encode escapes characters such as / and :, so the whole URI
                            // string travels as one argument.
                            findNavController().navigate(
                                EvveVanRecordDishByPickPictureFragmentDirections.actionToTelletiaImageAnalysis(
                                    Uri.encode(uri.toString())
                                )
                            )
                        }
                    } else {
                        // With neither flag set, the picture becomes a new meal, then the screen
                        // closes.
                        viewModel.postPictureMeal(context, uri) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                findNavController().popBackStack()
                            }
                        }
                    }
                },
                isProcessing = viewModel.submitting.collectAsState().value
            )
        }
    }

    companion object
}
