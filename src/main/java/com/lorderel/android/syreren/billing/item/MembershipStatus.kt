/*
 * Membership states, each with a Japanese display label, plus NONE as the fallback for unmatched
 * names.
 */
package com.lorderel.android.syreren.billing.item

enum class MembershipStatus(val displayName: String) {
    MIGRATION_TRIAL("メンバーシップ移行期間中"), MIGRATION_TRIAL_EXPIRED("移行期間終了"), TRIAL("お試し期間中"),
    TRIAL_EXPIRED("お試しプラン終了"), MEMBERSHIP("メンバーシップ会員"), SUSPENDED("利用一時停止"), PAUSED("休会"),
    PRE_INTRODUCTORY("定期購読決済前"), INTRODUCTORY("無料トライアル"), NONE("");

    companion object {
        /**
         * Compares the input with each constant's lowercased name, so "trial" gives TRIAL, but
         * "TRIAL" or null gives NONE.
         */
        fun fromName(name: String?): MembershipStatus {
            values().forEach { status ->
                if (status.name.lowercase() == name) return status
            }
            return NONE
        }
        /**
         * Only TRIAL_EXPIRED and PAUSED count as inactive; SUSPENDED and MIGRATION_TRIAL_EXPIRED
         * return false.
         */
        fun isInactive(membershipStatus: MembershipStatus) = when (membershipStatus) {
            TRIAL_EXPIRED, PAUSED -> true
            else -> false
        }
    }
}
