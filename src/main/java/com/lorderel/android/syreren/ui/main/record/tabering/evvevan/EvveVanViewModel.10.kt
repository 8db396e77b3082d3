package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h_2
import androidx.lifecycle.viewModelScope
import app.data.nutrition.NutritionStandardSelector
import app.datetime.isNullOrZero
import app.datetime.parseDateString
import app.logging.Logger
import app.evvevan.DraftFoodDeleter
import app.evvevan.DraftRecipeDeleter
import app.evvevan.DraftEvveVanLoader
import app.evvevan.DraftUserMenuInserter
import app.evvevan.MealEvveVanSaver
import app.evvevan.EvveVanDishUpdater
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanSnackSkippedValidation
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import evvevan.ui.EvveVanTimePickerState

class EvveVanViewModel(
  private val dishRepository3: DraftEvveVanLoader,
  private val dishRepository: DraftUserMenuInserter,
  private val repository: DraftRecipeDeleter,
  private val selectNutritionStandardUseCase: NutritionStandardSelector,
  private val evvevanRepository: DraftFoodDeleter,
  private val draftRemoteSource: EvveVanDishUpdater,
  private val draftState: MealEvveVanSaver,
  private val evvevanValidation: EvvevanValidation,
  private val analyticsHelper2: FirebaseAnalyticsHelper,
  private val isEnabled: Boolean,
) : ViewModel(), h_2 {
  
  /**
   * Finds the remote evvevan matching the draft's timing, optionally taking over the draft's
   * having-at times, and publishes the remote list with that evvevan replaced.
   */
  private suspend fun getRemoteTabeSheetsAndSavedCacheInEvvevanTimingHavingAt(
    requireToOverrideHavingAt: Boolean,
  ): Evvevan? {
    val draftEvveVan: DraftEvveVan = currentOrNewDraftEvveVan()
    // A missing or unparseable hadOn, or a failed remote fetch, returns null before anything is
    // published.
    val hadOn: String = draftEvveVan.hadOn ?: return null
    val when_ = hadOn.parseDateString() ?: return null
    val list = getRemoteTabeSheets(targetOn = when_) ?: return null
    // Non-snack drafts match on timing alone and take the first hit. Snacks can recur in a day, so
    // they must also match on time.
    val evveVanInTiming = list.firstOrNull { evveVan ->
      val sameTiming = evveVan.timing == draftEvveVan.timing
      if (draftEvveVan.isSnack) {
        sameTiming && draftEvveVan.isSameTimingAndTime(evveVan)
      } else {
        sameTiming
      }
    }
    val evveVan = when {
      requireToOverrideHavingAt -> {
        evveVanInTiming?.copy(
          startedHavingAt = draftEvveVan.startedHavingAt,
          endedHavingAt = draftEvveVan.endedHavingAt,
        )
      }
      else -> evveVanInTiming
    }
    // The matched evvevan is dropped by id and re-added at the end, so it moves to the last
    // position. When nothing matched, the remote list is published unchanged.
    val tabesheetsContains = when (evveVan) {
      null -> list
      else -> list.filter { it.id != evveVan.id }
        .plus(element = evveVan)
    }
    publishTabesheets(tabesheetsContains)
    return evveVan
  }
  
  private suspend fun postEvveVanUserMemoMealForMerge(context: Context) {
    try {
      val dishStatus: DraftEvveVanWithDishes =
        currentDraftEvveVanWithDishes() ?: error("DraftEvveVanWithDishes must not null.")
      // Memo meals are posted concurrently. awaitAll rethrows the first failure, so any single
      // failed post leads to one error message and one non-fatal report.
      dishStatus.unpostEvveVanUserMemoMeal.map { unpostUserMemoDish ->
        viewModelScope.async { postUserMemoMealForMerge(context, unpostUserMemoDish) }
      }.awaitAll()
    } catch (e: Exception) {
      Logger.error("postEvveVanUserMemoMealForMerge -- error")
      showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
      analyticsHelper2.sendExceptionNonFatal(e)
    }
  }
  
  private suspend fun postTabeSheetsIfHasUnpostDishes() {
    val dishStatus = currentDraftEvveVanWithDishes()
    when {
      dishStatus == null -> {
        Logger.warning("currentDraftEvveVanWithDishes is null.")
      }
      // Posts only for a draft with no evvevanId (null or zero) and at least one unposted
      // recipe, food or memo meal.
      !dishStatus.draftEvveVan.evvevanId.isNullOrZero() ||
        (dishStatus.unpostEvveVanRecipes.isEmpty() &&
          dishStatus.unpostEvveVanFoods.isEmpty() &&
          dishStatus.unpostEvveVanUserMemoMeal.isEmpty()) -> {
        Logger.warning("evvevan has evvevanId or evvevan has not dishes.")
      }
      else -> {
        postOrPutDraftEvveVan()
      }
    }
  }
  
  fun showTimePicker() {
    updateState { setTimePickerState(EvveVanTimePickerState(true)) }
  }
  
  fun hideTimePicker() {
    updateState { setTimePickerState(EvveVanTimePickerState(false)) }
  }
  
  private suspend fun putEvvevanDishUserMemoMeal(
    evveVanUserMemoMeal: DraftEvveVanUserMemoMeal,
  ): EvvevanDish? {
    // Any failure, including a missing draft or id, is logged, shown and reported, then turned
    // into a null result. Callers must read null as failure.
    return try {
      val dishStatus = currentDraftEvveVanWithDishes()
      val evveVanId = dishStatus?.draftEvveVan?.evvevanId
        ?: error("evveVanId must not null.")
      draftRemoteSource.putMemoMealDish(
        evveVanId,
        evveVanUserMemoMeal,
      )
    } catch (e: Exception) {
      Logger.error("putDraftEvvevanDish -- error")
      Logger.exception(e)
      showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
      analyticsHelper2.sendExceptionNonFatal(e)
      null
    }
  }
  
  private suspend fun hasExistSkippedSnackWhenCurrentTimingSnack(): Boolean {
    // With no draft there is nothing to validate, so this counts as no skipped snack.
    val dishStatus = currentDraftEvveVanWithDishes() ?: return false
    return evvevanValidation
      .validateSnackSkipped(dishStatus) is EvveVanSnackSkippedValidation.ExistSkipped
  }
}
