/*
 * Signs the user out in one suspending pass, in fixed order on the caller's coroutine: it clears
 * the stored token, signs out of Google and the social login, asks the server to delete the push
 * token if one is held, clears the stored user, then deletes nutrition standards. The push token
 * call is the only step wrapped in try/catch.
 */
package auth.logout

import android.app.Activity
import app.data.nutrition.NutritionStandardDeleter
import app.datetime.SearchEventHub
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin
import com.lorderel.android.syreren.syreren_repository.util.social.SocialLogin

class LogoutManager(
    private val deleteNutritionStandardUseCase: NutritionStandardDeleter,
    private val notificationShareItem: SearchEventHub,
    private val tokenRepository: TokenRepository,
    private val apiCommonRepository: ApiCommonRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val googleLogin: GoogleLogin,
) {
    suspend fun logout(activity: Activity) {
        // トークンクリア
        tokenRepository.clearToken()

        // Googleからログアウト
        googleLogin.signOut(activity)

        // ソーシャルログインからログアウト
        SocialLogin.logout()

        // プッシュトークンの削除
        notificationShareItem.tokenState.value?.let {
            // Skipped when no push token is held; a failure is reported as non-fatal and the
            // remaining steps still run, so user and nutrition data are cleared anyway.
            try {
                apiCommonRepository.deletePushToken(it)
            } catch (e: Exception) {
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }

        // 登録済みのユーザを削除
        currentUserRepository.clear()

        // 栄養基準の削除
        deleteNutritionStandardUseCase.deleteNutritionStandard(
            onStart = {},
            onError = { timber.log.Timber.d(it) },
            onComplete = {}
        )
    }
}
