package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h_2
import androidx.lifecycle.viewModelScope
import app.datetime.DateTime
import app.logging.Logger
import app.evvevan.DraftMemoMealUpdater
import app.evvevan.EvveVanByIdLoader
import app.evvevan.EvveVanDishPoster
import app.evvevan.TabeSheetsByDateLoader
import app.evvevan.UserMemoMealLoader
import app.util.isNullOrZero
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ru.C

class EvveVanViewModel(
    private val getRemoteEvveVanByIdUsecase: EvveVanByIdLoader,
    private val getRemoteTabeSheetsUsecase: TabeSheetsByDateLoader,
    private val userMemoMealLoader: UserMemoMealLoader,
    private val draftMemoMealUpdater: DraftMemoMealUpdater,
    private val evveVanDishPoster: EvveVanDishPoster,
    private val analyticsHelper: FirebaseAnalyticsHelper,
) : ViewModel(), h_2 {

    private suspend fun postOrPutDraftEvvevanUserMemoMeals(userMemoMeal: DraftEvveVanUserMemoMeal) {
        try {
            // Memo meals without a local id, or with no stored record for that id, are skipped
            // silently.
            val draftEvvevanUserMemoMealId = userMemoMeal.id ?: return
            val draftEvvevanUserMemoMeal = userMemoMealLoader(draftEvvevanUserMemoMealId) ?: return
            // No dish on the server yet: post the memo if it has text, otherwise update the existing dish
            if (userMemoMeal.evvevanDishId.isNullOrZero()) {
                // A blank memo with no dish yet is never posted.
                if (!userMemoMeal.memo.isNullOrBlank()) {
                    postEvveVanUserMemoMeal(userMemoMeal)
                }
            } else {
                putEvvevanDishUserMemoMeal(userMemoMeal)
            }
        } catch (e: Exception) {
            Logger.error("postOrPutDraftEvvevanDishes -- error")
            Logger.exception(e)
            showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    /**
     * Failures are only logged and passed to handleThrowable. No fields beyond the defaults are
     * requested.
     */
    private suspend fun getRemoteEvveVanById(id: Int) = getRemoteEvveVanByIdUsecase(
        slug = id,
        withFields = emptyList(),
        onSuccess = {
        },
        onError = {
            Logger.exception(it)
            handleThrowable(e = it)
        },
        afterError = {
        }
    ).C()

    private suspend fun postEvveVanUserTelletiaMenuForMerge(context: Context) {
        // join suspends the caller until the whole merge, including its error handling, has
        // finished.
        viewModelScope.launch {
            // Both null checks sit outside the try, so a missing draft or evvevan id does not
            // produce the error message below.
            val dishesWithEvveVan = checkNotNull(loadEvveVanHavingAt()) {
                "DraftEvveVanWithDishes must not null."
            }

            val evveVanId = checkNotNull(dishesWithEvveVan.draftEvveVan.evvevanId) {
                "evveVanId must not null."
            }
            try {
                // Photo handling runs concurrently, one coroutine per unposted menu. awaitAll
                // keeps the input order and throws on the first failure, so nothing is posted
                // unless every menu finishes.
                val unpostedMenus =
                    dishesWithEvveVan.unpostEvveVanUserTelletiaMenu.map { unpostedMenu ->
                        async {
                            photoChangedUserTelletiaMenu(
                                context,
                                unpostedMenu,
                            )
                        }
                    }.awaitAll()
                evveVanDishPoster.postTelletiaMenus(
                    evveVanId = evveVanId,
                    postData = unpostedMenus,
                )

            } catch (e: Exception) {
                Logger.error("postEvveVanUserTelletiaMenuForMerge -- error")
                showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }.join()
    }

    /**
     * The same date is passed as start and end, so only sheets for that single day are requested.
     */
    private suspend fun getRemoteTabeSheets(targetOn: DateTime) =
        getRemoteTabeSheetsUsecase(
            startOn = targetOn,
            endOn = targetOn,
            withFields = emptyList(),
            onSuccess = {
            },
            onError = {
                Logger.debug("getRemoteTabeSheets.onError")
                Logger.exception(it)
                handleThrowable(e = it)
            },
            afterError = {
            }
        ).C()

    private suspend fun postEvveVanUserMemoMeal(userMemoMeal: DraftEvveVanUserMemoMeal) {
        try {
            // A missing evvevan id throws IllegalStateException here, which the catch reports
            // like a failed post.
            checkNotNull(currentDraftEvveVanWithDishes()?.draftEvveVan?.evvevanId) {
                "evveVanId must not null."
            }.also { evveVanId ->
                evveVanDishPoster.postMemoMeals(
                    evveVanId = evveVanId,
                    postData = listOf(userMemoMeal),
                )?.first()?.let { tempEvveVanDish ->
                    // Store the dish id assigned by the server on the draft memo meal
                    userMemoMeal.copy(evvevanDishId = tempEvveVanDish.id).run {
                        draftMemoMealUpdater(
                            draftEvvevanUserMemoMeal = this,
                            onSuccess = {
                            },
                            onError = {
                                Logger.debug("postEvveVanUserMemoMeal.onError")
                            },
                            afterError = {
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error("postEvveVanUserMemoMeal -- error")
            Logger.exception(e)
            showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

}
