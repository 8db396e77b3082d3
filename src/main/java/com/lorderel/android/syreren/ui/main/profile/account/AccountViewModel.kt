/*
 * Backs the account screen: it exposes the current user, their customer id, a list of menu items
 * and the app version read from resources, and runs account actions when the screen calls them.
 * Each action runs in a coroutine. The user-facing values are LiveData derived from the
 * repository's `me` stream. Token deletion is the only action that reports back, through `events`,
 * which lets the screen react after the server call has finished or failed.
 */
package com.lorderel.android.syreren.ui.main.profile.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.nutrition.NutritionStandardDeleter
import app.datetime.ResourceHelper
import app.datetime.SearchEventHub
import app.di.LayoutIds
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import modal.usecase.DeleteAppModalPresentationReadUseCase
import res.AppStrings

class AccountViewModel(
    private val deleteNutritionStandardUseCase: NutritionStandardDeleter,
    private val commonRepository: ApiCommonRepository,
    private val notificationShareItem: SearchEventHub,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val currentUserRepository: CurrentUserRepository,
    private val deleteOlderAppModalPresentationReadUseCase: DeleteAppModalPresentationReadUseCase,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    /**
     * Set from outside; refreshUserIfNeeded reads it to decide whether to fetch the user again.
     */
    var shouldRefresh = false
    var modalPresentationId: Int? = null

    /**
     * Has no replay and no buffer, so an event emitted while nobody collects is lost; collect
     * before calling deleteToken.
     */
    private val eventFlow = MutableSharedFlow<Boolean>()
    val events: SharedFlow<Boolean> = eventFlow

    val items = resourceUtil.getStringArray(LayoutIds.accountItemsId).toList()

    /**
     * Yields null both when no user is loaded and when the user has no customer id.
     */
    val customerId = currentUserRepository.me.map { me -> me?.user?.customer_id }
    val versionName = resourceUtil.getString(AppStrings.KEY_VERSION_NAME, "5.18.2")
    val me = currentUserRepository.me.map { it }

    fun clearCurrentUser() {
        currentUserRepository.clear()
    }

    fun deleteAppModalPresentationRead() {
        // Without an id there is nothing to delete, so no coroutine starts; the id is then passed
        // as `userId`.
        if (modalPresentationId == null) return

        viewModelScope.launch {
            deleteOlderAppModalPresentationReadUseCase.delete(
                userId = modalPresentationId!!,
                start = {},
                complete = {},
                error = {
                    Logger.d(it)
                }
            )
        }
    }

    /**
     * Uses a new IO scope rather than viewModelScope, so clearing the ViewModel does not cancel
     * this work.
     */
    fun deleteNutritionStandard() = CoroutineScope(Dispatchers.IO).launch{
        deleteNutritionStandardUseCase.deleteNutritionStandard(
            onStart = {},
            onError = { description -> Logger.d(description) },
            onComplete = { },
        )
    }

    // Removes the push token on the server if one is known, then always signals completion.
    fun deleteToken() {
        viewModelScope.launch {
            notificationShareItem.tokenState.value?.let {
                try {
                    commonRepository.deletePushToken(
                        it
                    )
                } catch (e: Exception) {
                    // The failure is reported as non-fatal and not rethrown, so control still
                    // reaches the emit below.
                    analyticsHelper.sendExceptionNonFatal(e)
                }
            }
            eventFlow.emit(true)
        }
    }

    /**
     * Does nothing unless shouldRefresh was set to true beforehand.
     */
    fun refreshUserIfNeeded() {
        if (shouldRefresh) {
            currentUserRepository.fetch(true)
        }
    }
}
