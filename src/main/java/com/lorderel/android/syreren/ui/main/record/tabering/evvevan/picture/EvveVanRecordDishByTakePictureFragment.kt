/*
 * Shows a Compose camera screen for a dish photo and decides what to do with the captured image
 * from the navigation arguments. If forUpdate is set, the photo replaces the one on an existing
 * draft record. If forTelletia is set, the image goes to the next screen through
 * actionToTelletiaImageAnalysis. Otherwise a new picture meal is posted. The view model's
 * submitting flow drives the screen's processing state, and screen errors go to reportException.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import ui.composables.EvveVanRecordDishByTakePictureScreen

@AndroidEntryPoint
class EvveVanRecordDishByTakePictureFragment : Hilt_EvveVanRecordDishByTakePictureFragment() {

    /**
     * forUpdate is checked before forTelletia, so when both are true the update path runs.
     */
    private val navArgs: EvveVanRecordDishByTakePictureFragmentArgs by navArgs()
    private val viewModel: EvveVanRecordDishByPictureViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not the fragment, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EvveVanRecordDishByTakePictureScreen(
                    onClickCancel = {
                        findNavController().popBackStack()
                    },
                    onClickDone = { imageUri ->
                        if (navArgs.forUpdate) {
                            // DraftEvvevanMealEntityType.valueOf throws IllegalArgumentException
                            // when the argument string does not exactly match a constant name.
                            viewModel.updateDraftEvveVanItemPhoto(
                                context = context,
                                uri = imageUri,
                                recordId = navArgs.updateTargetRecordId,
                                updateTargetRecordEntityType = DraftEvvevanMealEntityType.valueOf(navArgs.updateTargetRecordEntityType),
                                onComplete = {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        // The pop is launched in the view lifecycle's scope, so it
                                        // runs on the main thread and is tied to the current view
                                        // rather than to the fragment.
                                        findNavController().popBackStack()
                                    }
                                }
                            )
                        } else if (navArgs.forTelletia) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Uri.encode escapes reserved characters such as '/' and ':', so
                                // the whole image URI travels as one string argument.
                                findNavController().navigate(
                                    EvveVanRecordDishByTakePictureFragmentDirections.actionToTelletiaImageAnalysis(
                                        Uri.encode(imageUri.toString())
                                    )
                                )
                            }
                        } else {
                            // With neither flag set, the image is saved as a new picture meal
                            // instead of updating an existing record.
                            viewModel.postPictureMeal(
                                context = context,
                                uri = imageUri,
                                onComplete = {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        findNavController().popBackStack()
                                    }
                                }
                            )
                        }
                    },
                    isProcessing = viewModel.submitting.collectAsState().value,
                    onError = viewModel::reportException
                )
            }
        }
    }

    companion object
}
