// Stand-in for the LINE SDK (com.linecorp.linesdk), which is not served here. The LINE app and
// LINE's servers can't be reached, so the login intent opens LineAuthenticationActivity, which
// closes at once as cancelled, and every result read back reports CANCEL: no one is signed in.
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineLoginResult

object LineLoginApi {

    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String, params: LineAuthenticationParams): Intent =
        Intent(context, LineAuthenticationActivity::class.java)
            .putExtra(LineAuthenticationActivity.EXTRA_CHANNEL_ID, channelId)

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult =
        LineLoginResult(LineApiResponseCode.CANCEL)
}
