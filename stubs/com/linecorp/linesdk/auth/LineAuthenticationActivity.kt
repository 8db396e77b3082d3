// Stand-in for the LINE SDK (com.linecorp.linesdk), which is not served here: the screen a LINE
// Login intent opens. It finishes at once with RESULT_CANCELED (no LINE sign-in is possible here).
// Needs an <activity> entry in the manifest.
package com.linecorp.linesdk.auth

import android.app.Activity
import android.os.Bundle

class LineAuthenticationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "channel_id"
    }
}
