/*
 * Reports, via a system setting, whether the app runs on Firebase Test Lab.
 */
package com.lorderel.android.syreren.syreren_repository.util

import android.content.Context
import android.provider.Settings

class TestLabUtil {

    companion object {
        fun isRunningOnTestLab(context: Context): Boolean {
            // With the literal first, a missing setting yields false.
            return "true" == Settings.System.getString(
                context.contentResolver,
                "firebase.test.lab"
            )
        }
    }

}
