/*
 * Maps store identifiers in three formats (SKU id substrings, ISO 8601 durations, and an interval
 * name plus count) to a billing interval, returning null when nothing matches.
 */
package membership

/**
 * プランの請求間隔。表示用ラベルと月数を持つ。
 */
enum class PlanInterval(
    val label: String,
    val months: Int,
) {
    Monthly("1ヶ月プラン", 1),
    Quarterly("3ヶ月一括プラン", 3),
    EverySixMonths("6ヶ月一括プラン", 6),
    Yearly("12ヶ月一括プラン", 12);

    companion object {
        fun fromSkuId(skuId: String): PlanInterval? =
            when {
                // Each check is a substring match tried from top to bottom; half_yearly must come
                // before yearly, since "premium_half_yearly" also contains "yearly" and would
                // otherwise become Yearly.
                Regex("monthly") in skuId -> Monthly
                Regex("quarterly") in skuId -> Quarterly
                Regex("every_six_months") in skuId -> EverySixMonths
                // half_yearly も 6ヶ月プランとして扱う
                Regex("half_yearly") in skuId -> EverySixMonths
                Regex("yearly") in skuId -> Yearly
                else -> null
            }

        /**
         * Exact string match only: "P12M" returns null even though it spans a year.
         */
        fun fromIsoDuration(iso: String): PlanInterval? =
            when (iso) {
                "P1M" -> Monthly
                "P3M" -> Quarterly
                "P6M" -> EverySixMonths
                "P1Y" -> Yearly
                else -> null
            }

        fun fromIntervalAndMonths(
            interval: String,
            iab3IntervalCount: Int,
        ): PlanInterval? =
            when {
                interval == "month" && iab3IntervalCount == 1 -> Monthly
                interval == "month" && iab3IntervalCount == 3 -> Quarterly
                interval == "month" && iab3IntervalCount == 6 -> EverySixMonths
                // A year is accepted only as "year" with count 1; "month" with count 12 returns
                // null.
                interval == "year" && iab3IntervalCount == 1 -> Yearly
                else -> null
            }
    }
}
