/*
 * Reads the membership trial term from a nullable Me; a null Me gives null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MembershipTrialTerm

object MeTrialTermExtractor {
    fun extractTrialTerm(me: Me?): MembershipTrialTerm? {
        return me?.membershipTrialTerm
    }
}
