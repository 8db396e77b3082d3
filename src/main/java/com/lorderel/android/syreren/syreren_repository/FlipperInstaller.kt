/*
 * Provides an installTo(Context) entry point whose body is empty.
 */
package com.lorderel.android.syreren.syreren_repository

import android.content.Context

class FlipperInstaller {

    fun installTo(context: Context) {
        // このビルドでは何もしない
    }
}
