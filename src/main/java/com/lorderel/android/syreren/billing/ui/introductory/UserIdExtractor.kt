/*
 * Returns the user's id, or null when either me or its user is null.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import com.lorderel.android.data.model.Me

internal object UserIdExtractor {
    fun getUserId(me: Me?): Int? = me?.user?.id  // ここが null-safe になる
}
