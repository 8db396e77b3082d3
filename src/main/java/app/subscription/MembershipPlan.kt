/*
 * Describes one purchasable membership plan and turns its prices into display strings. All labels
 * start from effectivePrice, and monthly figures divide it by the plan's month count with integer
 * division, so any remainder is dropped. A caller-supplied standard monthly price gives the list
 * price and discount text, which toUiModel gathers into the composable plan model.
 */
package app.subscription

import membership.ComposableMembershipPlan
import membership.PlanInterval
import membership.PlanType

data class MembershipPlan(
    val skuId: String,
    val price: Int,
    private val campaignPrice: Int?,
    val period: PlanInterval
) {

    /**
     * A null campaignPrice falls back to the regular price.
     */
    val effectivePrice: Int
        get() = campaignPrice ?: price

    val priceLabel: String
        get() = "¥%,d".format(effectivePrice)

    val monthlyLabel: String
        get() = "$monthlyPriceLabel/月"

    val monthlyPriceNumber: String
        get() = "%,d".format(effectivePrice / period.months)

    val monthlyPriceLabel: String
        get() = "¥%,d".format(effectivePrice / period.months)

    val isRegularYearly: Boolean
        get() = campaignPrice == null && period == PlanInterval.Yearly

    /**
     * Returns null when the standard price equals the effective price; otherwise it formats the
     * standard price as a per-month label.
     */
    fun priceLabelFor(standardPrice: Int): String? {
        if (standardPrice == effectivePrice) {
            return null
        }

        return "¥%,d/月".format(standardPrice)
    }

    fun totalPriceNumberFor(standardPrice: Int): String? {
        if (standardPrice == effectivePrice) {
            return null
        }

        return "%,d".format(standardPrice * period.months)
    }

    /**
     * Truncates toward zero: standard 1,000 over 12 months gives a total of 12,000, and an
     * effective 9,000 gives (1 - 0.75) * 100 = 25, so "25%OFF". Under 1 percent, or an effective
     * price above the total, returns null.
     */
    fun discountPercentLabel(standardPrice: Int): String? {
        val totalPrice = standardPrice * period.months
        val discount = ((1 - effectivePrice / totalPrice.toFloat()) * 100).toInt()

        if (discount < 1) {
            return null
        }

        return "$discount%OFF"
    }

    fun toUiModel(standardPrice: Int?): ComposableMembershipPlan {
        return ComposableMembershipPlan(
            price = "%,d".format(price),
            campaignPrice = campaignPrice?.let { "%,d".format(it) },
            planType = when (period.months) {
                // Month counts other than 1, 3, 6 or 12 throw IllegalArgumentException.
                1 -> PlanType.MONTH
                3 -> PlanType.QUARTER
                6 -> PlanType.HALF_YEAR
                12 -> PlanType.YEAR
                else -> throw IllegalArgumentException("UNKNOWN PLAN MONTH")
            },
            monthlyPrice = monthlyPriceNumber,
            priceOff = standardPrice?.let { discountPercentLabel(it) }?.replace("%OFF", ""),
            listPrice = standardPrice?.let { totalPriceNumberFor(it) },
            productId = skuId,
        )
    }
}
