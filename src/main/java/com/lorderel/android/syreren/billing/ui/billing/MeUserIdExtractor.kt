/*
 * Gets the user id, or null if Me or its user is null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.Me

object MeUserIdExtractor {
    fun extractUserId(me: Me?): Int? {
        return me?.user?.id
    }
}
