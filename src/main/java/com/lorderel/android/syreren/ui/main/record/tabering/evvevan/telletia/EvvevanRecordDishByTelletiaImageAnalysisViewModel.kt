/*
 * Turns a picked photo into analysis results and lets the user select, edit and save dishes from
 * them. getImageAnalysedResult decodes and shrinks the image on the IO dispatcher, sends the JPEG
 * bytes to the analysis use case and publishes a Success state whose sub-results are numbered by
 * position. Check and edit calls then change two pieces of shared state: uiState, which holds what
 * is displayed and is only changed while it is Success, and analyzedDishesMap, which holds the
 * current selection with at most one menu per target number. saveSelectedDishes creates menus from
 * that selection, posts them to the draft's evvevanId and then sets isSaving.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.AnalysisResult
import app.analysis.AnalyzedTargetNumber
import app.analysis.MultiAnalyzedResultWithTargetNumber
import app.evvevan.TelletiaImageAnalysisUseCase
import app.evvevan.TelletiaMenuCreator
import app.evvevan.DraftEvveVanLoader
import app.evvevan.EvveVanDishPoster
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.AnalyzedMenu
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class EvvevanRecordDishByTelletiaImageAnalysisViewModel(
    private val getTelletiaPhotoAnalyzedResultUseCase: TelletiaImageAnalysisUseCase,
    private val createUserTelletiaMenuUseCase: TelletiaMenuCreator,
    private val postEvveVanDishes: EvveVanDishPoster,
    private val getDraftEvveVan: DraftEvveVanLoader,
    private val recentPotionRepository: RecentPotionRepository,
    private val analytics: FirebaseAnalyticsHelper,
) : ViewModel() {

    /**
     * Starts as Idle and becomes Success only after an analysis returns, so check, edit and save
     * calls that touch it do nothing before then.
     */
    private val mutableUiState: MutableStateFlow<AnalysisResult> =
        MutableStateFlow(AnalysisResult.Idle)
    val uiState: StateFlow<AnalysisResult> = mutableUiState

    private val mutableIsSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = mutableIsSaving

    /**
     * Keyed by target number, so each number holds at most one menu, and putting a new menu under
     * a number replaces the old one.
     */
    private val mutableAnalyzedDishesMap: MutableStateFlow<Map<AnalyzedTargetNumber, AnalyzedMenu>> =
        MutableStateFlow(mapOf())
    val analyzedDishesMap: StateFlow<Map<AnalyzedTargetNumber, AnalyzedMenu>> =
        mutableAnalyzedDishesMap

    init {
        // Runs for the ViewModel's life, but emissions that arrive before a Success state are
        // dropped, which is why getImageAnalysedResult reads the list again with first().
        recentPotionRepository.getRecentEditedPotionList().onEach { recentPotionList ->
            mutableUiState.update {
                if (it is AnalysisResult.Success) {
                    it.copy(
                        recentPotionList = recentPotionList
                    )
                } else it
            }
        }.launchIn(viewModelScope)
    }

    private fun decodeImageBytes(context: Context, imageUri: Uri): ByteArray {
        // Build.VERSION_CODES.P is API 28, so older devices use the deprecated MediaStore call and
        // newer ones use ImageDecoder.
        val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, imageUri)
            ImageDecoder.decodeBitmap(source)
        }
        // Fits the image inside 500 by 500 while keeping its aspect ratio, then encodes it as JPEG
        // at quality 100.
        val scaledBitmap = scaleBitmapDown(bitmap, 500, 500)
        val byteArrayOutputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    private fun scaleBitmapDown(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        // An image that already fits is returned unchanged, so nothing is ever scaled up.
        if (originalWidth <= maxWidth && originalHeight <= maxHeight) {
            return bitmap
        }

        val widthRatio = maxWidth.toFloat() / originalWidth
        val heightRatio = maxHeight.toFloat() / originalHeight
        // The smaller ratio is used so both sides fit; for 2000 by 1000 the ratios are 0.25 and
        // 0.5, so 0.25 gives 500 by 250.
        val ratio = minOf(widthRatio, heightRatio)

        // toInt truncates, so 1001 by 700 gives a ratio near 0.4995 and a height of 349.65, stored
        // as 349.
        val scaledWidth = (originalWidth * ratio).toInt()
        val scaledHeight = (originalHeight * ratio).toInt()

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    /**
     * A Success state keeps its results and only raises the dialog flag; any other state is
     * replaced by Failure(true).
     */
    private fun showError() {
        mutableUiState.update {
            if (it is AnalysisResult.Success) {
                it.copy(
                    isShowNetworkErrorDialog = true
                )
            } else {
                AnalysisResult.Failure(true)
            }
        }
    }

    fun getImageAnalysedResult(context: Context, uri: Uri) {
        viewModelScope.launch {
            try {
                // Decoding and compression run off the main thread, and any exception they throw
                // reaches the catch below.
                val byteArray = withContext(Dispatchers.IO) { decodeImageBytes(context, uri) }

                // When the use case returns null, the coroutine ends with uiState unchanged and no
                // error is shown.
                val analyzedResult =
                    getTelletiaPhotoAnalyzedResultUseCase.analyzeTelletiaImage(byteArray) ?: return@launch

                mutableUiState.update {
                    // Sub-results are numbered from 1 by list position, so index 0 becomes
                    // AnalyzedTargetNumber(1); these numbers are the keys used by the check calls
                    // and analyzedDishesMap.
                    AnalysisResult.Success(
                        image = byteArray,
                        wholeAnalyzedMenuList = analyzedResult.wholeAnalyzedMenuList,
                        multiAnalyzedResultList = analyzedResult.multiAnalyzedResultList?.mapIndexed { index, multiAnalyzedResult ->
                            MultiAnalyzedResultWithTargetNumber(
                                multiAnalyzedResult.position,
                                multiAnalyzedResult.multiAnalyzedMenuList,
                                AnalyzedTargetNumber(index + 1)
                            )
                        },
                        isAnalyzedTypeMeal = analyzedResult.isAnalyzedTypeMeal,
                        recentPotionList = recentPotionRepository.getRecentEditedPotionList().first()
                    )
                }
            } catch (e: Exception) {
                // Raise the dialog first, then report the exception as non-fatal.
                showError()
                analytics.sendExceptionNonFatal(e)
            }
        }
    }

    fun clearError() {
        mutableUiState.update {
            // Success and Failure both clear the dialog flag, and Idle has no flag to clear.
            when (it) {
                is AnalysisResult.Success -> {
                    it.copy(
                        isShowNetworkErrorDialog = false,
                    )
                }

                is AnalysisResult.Failure -> {
                    it.copy(isShowNetworkErrorDialog = false)
                }

                AnalysisResult.Idle -> it
            }
        }
    }

    fun onEditMenuTapped(analyzedMenu: AnalyzedMenu) {
        analytics.sendClickEventWithItemId(
            "edit_icon_button_in_telletia_menu_card_by_image_analysis",
            analyzedMenu.id
        )
    }

    /**
     * A null target number is ignored. Otherwise the menu is appended to the displayed list for
     * that number, and the tap is passed on to the matching selection toggle.
     */
    fun onAnalyzedDishCheckTapped(
        analyzeTargetNumber: AnalyzedTargetNumber?,
        analyzedMenu: AnalyzedMenu,
        imageBytes: Any?
    ) {
        analyzeTargetNumber ?: return
        mutableUiState.update {
            if (it is AnalysisResult.Success) {
                when (analyzeTargetNumber) {
                    // The default number stands for the whole-image list, not a numbered
                    // sub-result.
                    AnalyzedTargetNumber.default -> {
                        it.copy(
                            wholeAnalyzedMenuList = it.wholeAnalyzedMenuList + analyzedMenu
                        )
                    }

                    else -> {
                        // Only the sub-result whose targetNumber matches gets the menu, and a null
                        // list stays null.
                        it.copy(
                            multiAnalyzedResultList = it.multiAnalyzedResultList?.map { analyzedResultWithTargetNumber ->
                                if (analyzeTargetNumber == analyzedResultWithTargetNumber.targetNumber) {
                                    analyzedResultWithTargetNumber.copy(
                                        multiAnalyzedMenuList = analyzedResultWithTargetNumber.multiAnalyzedMenuList + analyzedMenu
                                    )
                                } else analyzedResultWithTargetNumber
                            }
                        )
                    }
                }

            } else it
        }

        // Because of the as? casts, a value of the wrong type becomes a null image instead of
        // throwing; the whole-image path expects a ByteArray and the numbered path expects a
        // Bitmap.
        if (analyzeTargetNumber == AnalyzedTargetNumber.default) {
            onWholeAnalyzedDishCheckTapped(
                analyzeTargetNumber,
                analyzedMenu,
                imageBytes as? ByteArray
            )
        } else onEachAnalyzedDishCheckTapped(
            analyzeTargetNumber,
            analyzedMenu,
            imageBytes as? Bitmap
        )
    }

    /**
     * Works as a toggle: a menu already selected under this number is removed, otherwise it
     * replaces whatever that number held.
     */
    fun onEachAnalyzedDishCheckTapped(
        analyzeTargetNumber: AnalyzedTargetNumber,
        menu: AnalyzedMenu,
        imageBitmap: Bitmap?
    ) {
        viewModelScope.launch {
            // Filtering by key leaves at most one entry, so the list below has zero or one id.
            val latestMap = analyzedDishesMap.value.filter {
                it.key == analyzeTargetNumber
            }
            val latestIdList = latestMap.values.map { it.id }
            if (!latestIdList.contains(menu.id)) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // With a null bitmap nothing is written, so the photo becomes an empty byte array
                // rather than null.
                imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

                mutableAnalyzedDishesMap.update { state ->
                    state + (analyzeTargetNumber to menu.copy(photo = byteArrayOutputStream.toByteArray()))
                }
            } else {
                // Removes the whole key, which deselects the only menu held under that number.
                mutableAnalyzedDishesMap.update { state ->
                    state - analyzeTargetNumber
                }
            }
        }
    }

    /**
     * Swaps the edited menu in for every displayed menu with the same id, in the whole list and in
     * every sub-result.
     */
    fun onConfirmEditedMenu(
        editedAnalyzedMenu: AnalyzedMenu,
        analyzeTargetNumber: AnalyzedTargetNumber
    ) {
        mutableUiState.update { result ->
            if (result is AnalysisResult.Success) {
                result.copy(
                    wholeAnalyzedMenuList = result.wholeAnalyzedMenuList.map { analyzedMenu ->
                        if (analyzedMenu.id == editedAnalyzedMenu.id) {
                            editedAnalyzedMenu
                        } else {
                            analyzedMenu
                        }
                    },
                    multiAnalyzedResultList = result.multiAnalyzedResultList?.map { analyzedResult ->
                        analyzedResult.copy(
                            multiAnalyzedMenuList = analyzedResult.multiAnalyzedMenuList.map { analyzedMenu ->
                                if (analyzedMenu.id == editedAnalyzedMenu.id) {
                                    editedAnalyzedMenu
                                } else {
                                    analyzedMenu
                                }
                            }
                        )
                    }
                )
            } else {
                result
            }
        }

        // Confirming an edit also selects the edited menu under the given number and replaces any
        // earlier choice there.
        mutableAnalyzedDishesMap.update { state ->
            state + (analyzeTargetNumber to editedAnalyzedMenu)
        }

        analytics.sendClickEventWithItemId(
            "confirm_button_in_evvevan_dish_edit_dialog",
            editedAnalyzedMenu.id
        )
    }

    /**
     * The change is stored in the repository, and the init collector copies any list the
     * repository then emits into the Success state.
     */
    fun onInputManualPotion(potion: Potion) {
        viewModelScope.launch {
            recentPotionRepository.updateRecentEditedPotionList(potion)
        }
    }

    /**
     * Same toggle as the numbered path, but the photo is the given byte array, which may be null.
     */
    fun onWholeAnalyzedDishCheckTapped(
        analyzeTargetNumber: AnalyzedTargetNumber,
        menu: AnalyzedMenu,
        imageByteArray: ByteArray?
    ) {
        viewModelScope.launch {
            val latestMap = analyzedDishesMap.value.filter {
                it.key == analyzeTargetNumber
            }
            val latestIdList = latestMap.values.map { it.id }
            if (!latestIdList.contains(menu.id)) {
                // A dish from the whole-image analysis replaces every other selection.
                mutableAnalyzedDishesMap.update { state ->
                    mapOf(analyzeTargetNumber to menu.copy(photo = imageByteArray))
                }
            } else {
                // Deselecting removes only this key; other entries were already cleared when the
                // menu was selected.
                mutableAnalyzedDishesMap.update { state ->
                    state - analyzeTargetNumber
                }
            }
        }
    }

    /**
     * isProcessing is set before any network call and cleared in the finally block below.
     */
    fun saveSelectedDishes() {
        viewModelScope.launch {
            mutableUiState.update {
                if (it is AnalysisResult.Success) {
                    it.copy(isProcessing = true)
                } else {
                    it
                }
            }
            // The selection is read once, after the processing flag is set, so taps made during
            // the save do not change what is sent; an empty map is passed on as an empty list.
            val selectedDishes = analyzedDishesMap.value.values.toList()
            try {
                val createdDishes =
                    createUserTelletiaMenuUseCase.createAnalyzedMenus(selectedDishes)

                // Only the first emission of the draft is used. A null evvevanId ends the save
                // without posting, after the menus were already created.
                val evvevanId = getDraftEvveVan.getDraftEvveVan(
                    {},
                    {
                        // Only the second of the three callbacks does anything: it logs the
                        // throwable it receives and reports it as non-fatal.
                        Timber.d(it)
                        analytics.sendExceptionNonFatal(it)
                    }, {}
                ).first()?.draftEvveVan?.evvevanId ?: return@launch
                // The posted menus are the ones returned by createAnalyzedMenus, not the local
                // selection.
                postEvveVanDishes.postUserTelletiaMenus(
                    evveVanId = evvevanId,
                    menus = createdDishes
                )
                // The analytics event carries the ids of the local selection, in map order.
                analytics.sendClickEventWithItemIds(
                    "confirm_button_in_evvevan_record_dish_by_telletia_image_analysis",
                    selectedDishes.map { it.id }
                )
            } catch (e: Exception) {
                // A Success state keeps its results and shows the error dialog; the finally block
                // still clears isProcessing.
                showError()
                analytics.sendExceptionNonFatal(e)
                return@launch
            } finally {
                // Runs on success, on failure and on the early return for a null evvevanId, so
                // isProcessing never stays true after a save attempt.
                mutableUiState.update {
                    if (it is AnalysisResult.Success) {
                        it.copy(isProcessing = false)
                    } else {
                        it
                    }
                }
            }
            // Reached only when every step in the try succeeds. A failure, or a missing
            // evvevanId, returns before this line, so isSaving stays false.
            mutableIsSaving.value = true
        }
    }
}
