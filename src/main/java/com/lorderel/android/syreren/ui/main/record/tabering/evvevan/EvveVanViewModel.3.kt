package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModel
import coil.imageLoader
import coil.request.ImageRequest
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidationException
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanSbackSkippedValidationException
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import usecase.AutoCreateIdsLoader
import usecase.AutoCreateTabeSheetPoster
import app.evvevan.DraftEvveVanUpdater
import usecase.DraftTabesheetTotalNutritionCalculation
import app.evvevan.DraftUserMenuInserter
import usecase.TabeSheetByDateLoader
import app.evvevan.EvveVanByIdLoader
import app.evvevan.EvveVanDeleter
import usecase.TabeSheetPoster
import usecase.TabeSheetPutter
import app.evvevan.UserTelletiaMenuFetcher
import app.evvevan.UserMemoMealLoader
import app.datetime.ResourceHelper
import util.floorToTenMinutes
import util.formatTimeOfDay
import util.parseDateString
import res.AppStrings
import ru.l0_2
import to.c_2
import to.h_2
import java.io.ByteArrayOutputStream

class EvveVanViewModel(
        private val resourceUtil: ResourceHelper,
        private val evvevanValidation: EvvevanValidation,
        private val getRemoteTabeSheetsByDateUsecase: TabeSheetByDateLoader,
        private val getRemoteEvveVanByIdUsecase: EvveVanByIdLoader,
        private val postRemoteTabeSheetsUsecase: TabeSheetPoster,
        private val putRemoteEvveVanUsecase: TabeSheetPutter,
        private val getRemoteAutoCreateEvvevanIds: AutoCreateIdsLoader,
        private val postAutoCreateEvvevanUsecase: AutoCreateTabeSheetPoster,
        private val dishRepository: DraftUserMenuInserter,
        private val draftEvveVanWriter: DraftEvveVanUpdater,
        private val getDraftEvveVanUserMemoMeal: UserMemoMealLoader,
        private val nutritionCalculationPort: DraftTabesheetTotalNutritionCalculation,
        private val draftStore: UserTelletiaMenuFetcher,
        private val deleteRemoteEvveVanUseCase: EvveVanDeleter
) : ViewModel(), androidx.lifecycle.h_2 {

    private val enabled: Boolean

    private val eventFlow: l0_2<List<Evvevan>>

    private suspend fun updateErrorMessageEvveVanState(e: EvveVanSbackSkippedValidationException) {
        // When validation yields no message, the state is left untouched.
        val message = evvevanValidation.getSnackSkippedErrorMessage(e) ?: return
        updateState { setErrorMessage(message) }
    }

    // True when the file name in the photo URL is not made of digits only (extension stripped).
    private fun isNonNumericPhotoFile(photoUrl: String?): Boolean {
        photoUrl ?: return false
        // Uses the fourth path segment; URLs with fewer segments count as numeric and return
        // false.
        val filename = Uri.parse(photoUrl)
                .pathSegments.getOrNull(3) ?: return false
        val extRegex = Regex(pattern = "\\.[jpg|jpeg|png|gif](.*)")
        val nameOnly = filename.replace(extRegex, "")

        // For example, "12345.jpg" reduces to "12345" and gives false.
        return !Regex("^\\d+$").matches(nameOnly)
    }

    private fun updateErrorMessageEvveVanState() {
        val defaultMessage = resourceUtil.getString(AppStrings.defaultErrorMessage)
        updateState { setErrorMessage(defaultMessage) }
    }

    private suspend fun loadImage(context: Context?, imageUrl: String?): ByteArray? {
        // A null context gives null, not an empty array.
        context ?: return null

        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .build()
        val result = imageLoader.execute(request)
        val drawable = result.drawable
        val byteArray = ByteArrayOutputStream()
        // When no drawable is loaded, nothing is written and an empty array is returned.
        drawable?.toBitmap()?.compress(Bitmap.CompressFormat.JPEG, 100, byteArray)
        return byteArray.toByteArray()
    }

    private fun updateErrorMessageEvveVanState(e: EvvevanException) {
        val errorMessage = resourceUtil.getString(e.getMessageResId())
        updateState { setErrorMessage(errorMessage) }
    }

    // Moves dishes, nutritions and memo of another evvevan with the same timing and time
    // into the current draft, saves the draft, deletes the other evvevan and reloads the day.
    private suspend fun mergeDuplicatedTimingSnack(context: Context) {
        val draftEvveVan = currentDraftEvveVan() ?: return
        // Excludes the draft's own evvevan so it never matches itself; only the first other
        // evvevan with the same timing and time is merged.
        val duplicatedTimingSnack = eventFlow
                .value
                .filterNot { draftEvveVan.evvevanId == it.id }
                .firstOrNull { draftEvveVan.isSameTimingAndTime(it) }
                ?: return

        with(duplicatedTimingSnack) {
            insertEvveVanDishes(this.evvevanDishes, true)
            insertDraftNutritionLists(this.nutritions, this.otherNutritions, this.totalNutritions)
            // A null result means neither side has a memo, so the memo is left unchanged.
            this@EvveVanViewModel.mergeMemos(this.memo, draftEvveVan.memo)?.let {
                mergeUserMemoMeal(it)
            }
        }

        // The draft is saved before the other evvevan is deleted, so an exception while saving
        // leaves the duplicate in place.
        postOrPutDraftEvveVan()

        this@EvveVanViewModel.postMergedEvvevanDishes(context)

        fetchRemoteEvveVanById()

        deleteRemoteEvveVanUseCase.deleteEvvevanById(duplicatedTimingSnack.id)

        // Without a parseable date the duplicate is still deleted, but the day's list is not
        // republished.
        val date = draftEvveVan
                .hadOn
                ?.let(::parseDateString)
                ?: return
        this@EvveVanViewModel
                .getRemoteTabeSheets(date)
                ?.let(::publishTabesheets)
    }

    private fun updateErrorMessageEvveVanTimePickerState(x: String) {
        // Only the picker's error message is replaced; its other fields are copied unchanged.
        updateState { setTimePickerState(it.evveVanTimePickerState.copy(errorMessage = x)) }
    }

    private fun mergeMemos(first: String?, second: String?): String? = when {
        // For example, "a" and "b" become "a\n\nb", with the two memos separated by a blank line.
        first != null && second != null -> "$first\n\n$second"
        first == null -> second
        else -> first
    }

    private suspend fun updateErrorMessageEvveVanTimePickerStateByValidation(e: EvveVanHavingAtValidationException) {
        // When validation yields no message, the picker keeps its current error.
        val message = evvevanValidation.getHavingAtErrorMessage(e) ?: return
        updateErrorMessageEvveVanTimePickerState(message)
    }

    /**
     * Default times are evaluated at each call and floored, while the timing is derived from the
     * unfloored current time.
     */
    private fun createDraftEvveVan(
            date: h_2,
            startedHavingAt: h_2 = c_2.x.n().floorToTenMinutes(),
            endedHavingAt: h_2 = c_2.x.n().floorToTenMinutes()
    ) = DraftEvveVan(
            hadOn = date.n("YYYY-MM-dd"),
            startedHavingAt = startedHavingAt.formatTimeOfDay(),
            endedHavingAt = endedHavingAt.formatTimeOfDay(),
            timing = EvveVanTiming.byTime(c_2.x.n())
    )
}
