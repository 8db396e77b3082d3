/*
 * Routes a Retrofit save response to the success or failure callback.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import retrofit2.Response

// 概要：依儲存結果呼叫成功或失敗的回呼，並回傳 true。
internal suspend fun handleSaveResult(
    result: Response<Unit>,
    openSuccess: () -> Unit,
    openFailure: () -> Unit
): Boolean {
    if (result.isSuccessful()) {
        openSuccess()
    } else {
        openFailure()
    }
    // Returns true in both branches.
    return true
}
