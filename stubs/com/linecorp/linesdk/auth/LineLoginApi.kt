// Stand-in for the LINE SDK (com.linecorp.linesdk), which is not served here. The LINE app and
// LINE's servers can't be reached, so the login intent opens LineAuthenticationActivity, which
// closes at once as cancelled: no one is signed in here. A result read back reports what the
// result intent carries (a finished LINE Login's access token and user id), else CANCEL.
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineLoginResult
import com.linecorp.linesdk.LineProfile

object LineLoginApi {

    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String, params: LineAuthenticationParams): Intent =
        Intent(context, LineAuthenticationActivity::class.java)
            .putExtra(LineAuthenticationActivity.EXTRA_CHANNEL_ID, channelId)

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult {
        val token = intent?.getStringExtra(EXTRA_ACCESS_TOKEN)
        val userId = intent?.getStringExtra(EXTRA_USER_ID)
        return if (token != null && userId != null) {
            LineLoginResult(LineApiResponseCode.SUCCESS, LineCredential(LineAccessToken(token)), LineProfile(userId))
        } else {
            LineLoginResult(LineApiResponseCode.CANCEL)
        }
    }

    const val EXTRA_ACCESS_TOKEN = "access_token"
    const val EXTRA_USER_ID = "user_id"
}
