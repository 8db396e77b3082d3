package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h_2
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import ru.C
import ru.f_2
import ru.x_2
import evvevan.EvveVanRepository
import to.c_2
import usecase.CheckAndCreateDraftTabeSheetUseCase
import usecase.DeleteDraftTabeSheetUseCase
import usecase.DeleteTabesheetDishesUseCase
import usecase.DraftRecipeUseCase
import usecase.DraftTabeSheetUseCase
import usecase.LoadDraftTabeSheetUseCase
import usecase.PostTabesheetDishesUseCase
import usecase.UpdateDraftTabeSheetUseCase
import uy.a_2

class EvveVanViewModel(
    private val loadDraftEvveVanUseCase: LoadDraftTabeSheetUseCase,
    private val checkAndCreateDraftEvveVanUseCase: CheckAndCreateDraftTabeSheetUseCase,
    private val evveVanRepository: EvveVanRepository,
    private val postEvvevanDishesUseCase: PostTabesheetDishesUseCase,
    private val draftEvveVanUseCase: DraftTabeSheetUseCase,
    private val draftRecipeUseCase: DraftRecipeUseCase,
    private val updateDraftEvveVanUseCase: UpdateDraftTabeSheetUseCase,
    private val deleteEvvevanDishesUseCase: DeleteTabesheetDishesUseCase,
    private val deleteDraftEvveVanUseCase: DeleteDraftTabeSheetUseCase,
    private val recentPotionRepository: RecentPotionRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val isEditMode: Boolean,
    private val evveVanTiming: EvveVanTiming,
    private val evveVanFlow: f_2<*>,
    private val evveVanState: x_2<*>,
) : ViewModel(), h_2 {

    /**
     * Returns null when no draft exists and never creates one, unlike currentOrNewDraftEvveVan.
     */
    private suspend fun currentDraftEvveVan() : DraftEvveVan? {
        return currentDraftEvveVanWithDishes()?.draftEvveVan
    }

    private suspend fun currentDraftEvveVanWithDishes() : DraftEvveVanWithDishes? {
        return draftEvveVan().C()
    }


    /**
     * 現在の下書きたべシートを取得し、なければ新しく作成する
     */
    private suspend fun currentOrNewDraftEvveVan() : DraftEvveVan {
        // Falls back to creating a draft, so callers that only read or delete can still add a new
        // one.
        return currentDraftEvveVanWithDishes()?.draftEvveVan ?: createDraftEvveVan(c_2.x.n())
    }

    private suspend fun deleteDraftEvveVan() {
        try {
            // Failures are logged and reported as non-fatal only; the user sees no error message.
            deleteDraftEvveVanUseCase({}, {}, {})
        } catch (e: Exception) {
            a_2.d(e)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }



    /**
     * リモートにデータを反映するメソッド
     * 失敗したときのエラー表示もここで行う
     */
    private suspend fun deleteRemoteDraftEvveVanFoods(vararg draftEvveVanFood: DraftEvveVanFood) {
        // Exceptions never leave this method; any failure shows the delete error and is reported
        // as non-fatal.
        try {
            a_2.e("deleteRemoteDraftEvveVanFoods --start")
            // A null evvevanId throws into the catch below, so the use case is skipped and the
            // delete error is shown.
            val evvevanId = currentOrNewDraftEvveVan().evvevanId ?: throw IllegalStateException("evvevanId must not null.")
            // An empty vararg still calls the use case, with an empty list.
            deleteEvvevanDishesUseCase(evvevanId, draftEvveVanFood.toList())
            a_2.e("deleteRemoteDraftEvveVanFoods --end")
        } catch (e: Exception) {
            showExceptionErrorMessage(
                exception = EvvevanException.DeleteEvvevanException
            )
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    private suspend fun deleteRemoteDraftEvveVanRecipes(vararg draftEvveVanRecipes: DraftEvveVanRecipe) {
        try {
            a_2.e("deleteRemoteDraftEvveVanRecipes --start")
            // As with foods, a null evvevanId ends in the delete error instead of a remote call.
            val evvevanId = currentOrNewDraftEvveVan().evvevanId ?: throw IllegalStateException("evvevanId must not null.")
            deleteEvvevanDishesUseCase(evvevanId, draftEvveVanRecipes.toList())
            a_2.e("deleteRemoteDraftEvveVanRecipes --end")
        } catch (e: Exception) {
            a_2.d(e)
            showExceptionErrorMessage(
                exception = EvvevanException.DeleteEvvevanException
            )
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    private suspend fun postDraftEvvevanDishes() {
        // Runs in sequence: memo meals are posted only after this returns, and are skipped if it
        // throws.
        postDraftEvvevanRecipesAndFoods()
        postDraftEvvevanDishesUserMemoMeals()
    }
}
