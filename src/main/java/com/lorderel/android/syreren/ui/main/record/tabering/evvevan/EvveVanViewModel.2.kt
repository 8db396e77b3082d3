package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h_2
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.toDraftEvveVan
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidationException
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import javax.inject.Inject
import mapper.TabesheetRecipeMapper
import ru.l0_2
import ru.x_2
import usecase.DraftDishRepository
import app.evvevan.DraftFoodDeleter
import app.evvevan.DraftMemoMealDeleter
import app.evvevan.DraftRecipeDeleter
import app.evvevan.DraftEvveVanDeleter
import app.evvevan.DraftEvveVanFoodSaver
import app.evvevan.DraftEvveVanLoader
import app.evvevan.DraftEvveVanUpdater
import usecase.DraftTabeSheetWriter
import app.evvevan.DraftUserMenuInserter
import app.evvevan.MealEvveVanSaver
import app.evvevan.EvveVanUpdater
import app.evvevan.TabeSheetsByDateLoader
import uy.a_2

class EvveVanViewModel @Inject constructor(
    private val dishRepository: DraftEvveVanLoader,
    private val evvevanRepository: DraftEvveVanUpdater,
    private val dishStore: DraftUserMenuInserter,
    private val repository: DraftFoodDeleter,
    private val insertDraftEvveVanFoods: DraftEvveVanFoodSaver,
    private val insertDraftEvveVanUserMemoMeal: DraftMemoMealDeleter,
    private val deleteDraftEvveVanUserMemoMeal: DraftRecipeDeleter,
    private val dataStore: TabeSheetsByDateLoader,
    private val draftEvveVanWriter: DraftTabeSheetWriter,
    private val draftState: MealEvveVanSaver,
    private val draftPutter: EvveVanUpdater,
    private val deleteDraftEvveVan: DraftEvveVanDeleter,
    private val dishRepository3: DraftDishRepository,
    private val evvevanValidation: EvvevanValidation,
    private val analyticsHelper2: FirebaseAnalyticsHelper
) : ViewModel(), h_2 {

    private val isEditMode: Boolean
    private val evveVanTiming: EvveVanTiming
    private val _tabesheets: x_2<List<Evvevan>>
    private val tabesheets: l0_2<List<Evvevan>>

    /**
     * Failures are reported by two paths: errors passed to the failure callback are logged and
     * reported, while a thrown exception is also sent as a non-fatal event.
     */
    private suspend fun updateDraftEvveVan(sheet: DraftEvveVan) {
        try {
            repository.updateDraftEvveVan(sheet, {}, {
                a_2.d(it)
                reportError(it)
            }, {})
        } catch (e: Exception) {
            a_2.d(e)
            reportError(e)
            analyticsHelper2.sendExceptionNonFatal(e)
        }
    }

    /**
     * The same dish list is mapped four ways and saved one after another, each with the same
     * forMergeSnack flag. The empty callbacks mean failures inside these saves are not surfaced
     * here.
     */
    private suspend fun insertEvveVanDishes(dishes: List<EvvevanDish>, forMergeSnack: Boolean = false) {
        draftState.saveDishes(TabesheetRecipeMapper.mapToDraftRecipes(dishes), {}, {}, {}, {}, forMergeSnack)
        draftPutter.saveEvvevanDishes(TabesheetRecipeMapper.mapToDraftFoods(dishes), {}, {}, {}, {}, forMergeSnack)
        insertDraftEvveVanUserMemoMeal.saveDraftDishes(TabesheetRecipeMapper.mapToDraftDishes(dishes), {}, {}, {}, {}, forMergeSnack)
        dataStore.saveUserMenus(TabesheetRecipeMapper.mapToUserMenus(dishes), {}, {}, {}, {}, forMergeSnack)
        // Runs only after all four saves have returned.
        updateEvvevanSkippedToFalseAndSync()
    }

    /**
     * The draft sheet is written before its dishes and nutrition lists. Dishes are saved with
     * forMergeSnack left false.
     */
    private suspend fun updateDraftTabeSheetsWithDishesNutritions(evvevan: Evvevan) {
        val sheet = evvevan.toDraftEvveVan()
        updateDraftEvveVan(sheet)
        insertEvveVanDishes(evvevan.evvevanDishes)
        insertDraftNutritionLists(
            evvevan.nutritions,
            evvevan.otherNutritions,
            evvevan.totalNutritions
        )
    }

    private suspend fun updateErrorMessageEvveVanState(e: EvveVanHavingAtValidationException) {
        // No message means there is nothing to show
        val message = evvevanValidation.getErrorMessage(e) ?: return
        updateState { it.copy(errorMessage = message) }
    }

    // True when another evvevan has the same timing and time as the current draft
    private suspend fun isNeedSnackMerge(): Boolean {
        // With no current draft there is nothing to merge into, so the answer is false.
        val sheet = currentDraftEvveVan() ?: return false
        // Excluding the draft's own id keeps it from matching itself. A list holding only the
        // draft gives false. One other sheet with the same timing and time gives true.
        return tabesheets.value
            .filter { sheet.evvevanId != it.id }
            .filter { sheet.isSameTimingAndTime(it) }
            .isNotEmpty()
    }
}
