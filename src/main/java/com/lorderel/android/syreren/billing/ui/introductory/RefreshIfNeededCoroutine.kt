/*
 * Refetches membership status only after a successful API response, but returns true whether the
 * call succeeded or not.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import retrofit2.Response

internal class RefreshIfNeededCoroutine(
    private val model: IntroductoryPlanSelectViewModel,
) {
    suspend operator fun invoke(apiResult: Response<*>): Boolean {
        if (apiResult.isSuccessful()) {
            model.invokeFetchMembershipStatus()
        }
        return true
    }
}
