package com.lorderel.android.syreren.billing.ui.introductory

import api.ApiResult

internal class RefreshIfNeededCoroutine(
    private val model: IntroductoryPlanSelectViewModel,
) {
    /**
     * Status is refetched only on success, but the result is always true.
     */
    suspend operator fun invoke(apiResult: ApiResult<*>): Boolean {
        if (apiResult.isSuccess()) {
            model.invokeFetchMembershipStatus()
        }
        return true
    }
}
