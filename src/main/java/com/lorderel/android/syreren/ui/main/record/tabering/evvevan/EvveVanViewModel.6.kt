package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h_2;
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming;
import com.lorderel.android.data.model.Evvevan;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.evvevan.DraftRecipeDeleter;
import app.evvevan.DraftEvveVanLoader;
import app.evvevan.DraftUserMenuInserter;
import app.evvevan.EvveVanDeleter;
import app.evvevan.EvveVanDishPoster;
import app.datetime.ResourceHelper;
import util.parseDateString;
import uy.a_2;

class EvveVanViewModel constructor(
    private val resourceUtil: ResourceHelper,
    private val dishRepository3: DraftEvveVanLoader,
    private val analyticsHelper2: FirebaseAnalyticsHelper,
    private val repository: DraftRecipeDeleter,
    private val evvevanDeleter: EvveVanDeleter,
    private val dishRepository: DraftUserMenuInserter,
    private val draftRecipeStore: EvveVanDishPoster,
) : ViewModel(), h_2 {

    private val uiState = MutableStateFlow<EvvevanState>(EvvevanState.Idle)
    private val recentPotionList = MutableStateFlow<List<Evvevan>>(emptyList())

    private val enabled = true

    private suspend fun deleteSkippedSnack() {
        // Only the first skipped snack in the recent list is deleted; with none, nothing is
        // deleted or reloaded.
        val skippedSnack = recentPotionList.value.firstOrNull {
            it.timing == EvveVanTiming.Snack && it.skipped
        } ?: return
        evvevanDeleter.deleteEvvevanById(skippedSnack.id)
        // Reload the sheets of the draft's day so the deleted snack disappears
        val draftEvveVan = currentDraftEvveVan() ?: return
        // Without a hadOn date that parses, the reload is skipped and the published list is left
        // as it was.
        val hadOn = draftEvveVan.hadOn ?: return
        val hadOnDay = parseDateString(hadOn) ?: return
        getRemoteTabeSheets(hadOnDay)?.let { tabes ->
            publishTabesheets(tabes)
        }
    }

    private suspend fun postDraftEvvevanDishesForMerge(context: Context) {
        // The three posts run one after another; each finishes before the next starts.
        postDraftEvvevanDishesRecipesOrFoodsForMerge(context)
        postEvveVanUserMemoMealForMerge(context)
        postEvveVanUserTelletiaMenuForMerge(context)
    }

    private suspend fun deleteEvveVan() {
        try {
            val evvevanId =
                currentDraftEvveVan()?.evvevanId ?: error("evvevanId must not null.")
            evvevanDeleter.deleteEvvevanById(evvevanId)
            // The local draft is removed only after the remote delete returns; if that throws, the
            // draft stays and the delete error is shown.
            deleteDraftEvveVan()
        } catch (e: Exception) {
            a_2.d(e)
            showExceptionErrorMessage(
                EvvevanException.DeleteEvvevanException
            )
            analyticsHelper2.sendExceptionNonFatal(e)
        }
    }


    private suspend fun postDraftEvvevanDishesRecipesOrFoods() {
        try {
            val models = currentDraftEvveVanWithDishes()
                ?: error("DraftEvveVanWithDishes must not null.")
            val evvevanId = models.draftEvveVan.evvevanId
            if (evvevanId != null) {
                draftRecipeStore.postRecipesAndFoods(
                    evvevanId,
                    models.unpostEvveVanRecipes,
                    models.unpostEvveVanFoods,
                )
            } else {
                // Without a evvevanId nothing is posted and the user sees no error, only a log
                // line.
                a_2.e("evvevanId is null")
            }
        } catch (e: Exception) {
            // Failures here are logged and reported as non-fatal but never shown to the user.
            a_2.c("postDraftEvvevanDishesRecipesOrFoods -- error")
            a_2.d(e)
            analyticsHelper2.sendExceptionNonFatal(e)
        }

    }


}
