package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.h_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.toDraftEvveVan
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidation
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.evvevan.DraftMemoMealUpdater
import app.evvevan.DraftEvveVanLoader
import app.evvevan.DraftUserMenuInserter
import app.evvevan.EvveVanPoster
import app.evvevan.EvveVanUpdater
import app.evvevan.TabeSheetsByDateLoader

class EvveVanViewModel(
    private val dishRepository3: DraftEvveVanLoader,
    private val dataStore: TabeSheetsByDateLoader,
    private val dishSaver: DraftMemoMealUpdater,
    private val dishRepository: DraftUserMenuInserter,
    private val draftPoster: EvveVanPoster,
    private val draftPutter: EvveVanUpdater,
    private val evvevanValidation: EvvevanValidation,
    private val analyticsHelper2: FirebaseAnalyticsHelper,
    private val enabled: Boolean,
    private val evveVanTiming: EvveVanTiming
) : ViewModel(), h_2 {

    private val _uiState = MutableStateFlow(value = false)

    private val _brireBexState = MutableStateFlow<BrireBex?>(value = null)

    private val dishFlow = MutableStateFlow(value = true)

    // Posts a new evvevan or updates the existing one, then stores the result as the draft.
    private suspend fun postOrPutDraftEvveVan() {
        try {
            val evveVan = currentDraftEvveVan() ?: error("response.body() is null")
            val brireBex = _brireBexState.value
            val validationResult = evvevanValidation.validateDraftHavingAtWithSleep(evveVan, brireBex)
            // A failed validation returns silently, so nothing is sent and no error message is
            // shown.
            if (validationResult != EvveVanHavingAtValidation.NotError) {
                return
            }
            val evvevanId = evveVan.evvevanId
            // A draft without an id has never been sent, so it is posted. Otherwise the existing
            // evvevan is updated under that id.
            val postedEvveVan = (if (evvevanId == null) {
                draftPoster.postEvveVan(evveVan)
            } else {
                draftPutter.putEvveVan(evvevanId, evveVan)
            }) ?: throw EvvevanException.PostOrPutEvvevanException
            val updatedDraft = postedEvveVan.toDraftEvveVan()

            updateDraftEvveVan(updatedDraft)
        } catch (e: EvvevanException.PostOrPutEvvevanException) {
            Logger.error("postOrPutDraftEvveVan -- error")
            Logger.log(e)
            showExceptionErrorMessage(e)
        } catch (e: Exception) {
            Logger.log(e)
            analyticsHelper2.sendExceptionNonFatal(e)
            showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
        }
    }

    // Loads the draft evvevan as a flow; errors are logged and handed to the error handling.
    private fun draftEvveVan(): Flow<DraftEvveVan?> {
        return dishRepository3.getDraftEvveVan(
            onStart = {},
                onError = {
                    Logger.log(it)
                    println("call: draftEvveVan: onError = ${it.message}")
                    handleThrowable(it)
                },
            onFinish = {}
        )
    }

    private suspend fun postOrPutDraftEvveVanAndDishesToRemote(action: () -> Unit) {
        // When dishFlow is false, nothing is sent and action is skipped.
        if (dishFlow.value.not()) return
        currentDraftEvveVan() ?: return
        // Failures here are caught inside, so the dishes are still posted and action still runs.
        // The evvevan goes first, then the dishes.
        postOrPutDraftEvveVan()
        postDraftEvvevanDishes()
        action()
    }

    private fun getHadOnBrireBex() {
        viewModelScope.launch {
            // With no draft or no hadOn, the sleep cycle state keeps its previous value.
            val hadOn = loadDraftEvveVanForDate()?.hadOn ?: return@launch
            // The range starts and ends on hadOn. Only the first emission and its first sleep
            // cycle are used, or null if there is none.
            val firstCycle = timeProvider(hadOn, hadOn).first()?.firstOrNull()
            _brireBexState.update {
                firstCycle?.sleepCycles?.firstOrNull()
            }
        }
    }
}
