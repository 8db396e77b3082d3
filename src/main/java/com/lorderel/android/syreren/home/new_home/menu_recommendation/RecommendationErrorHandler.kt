/*
 * Handles a failed recommendation load by logging every cause as non-fatal; an HTTP exception
 * first replaces the error flow's value with one fixed string resource.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import res.AppStrings

suspend fun MenuRecommendationViewModel.recommendationErrorHandler(cause: Throwable) {
    if (cause is SyrerenHttpException) {
        val flow = errorFlow()
        // Atomically replace the current error message
        while (true) {
            val current = flow.value
            val next = resources().getString(AppStrings.g7)
            // If another writer changed the value after it was read, compareAndSet fails and the
            // loop reads again.
            if (flow.compareAndSet(current, next)) break
        }
    }
    errorLogger().sendExceptionNonFatal(cause)
}
