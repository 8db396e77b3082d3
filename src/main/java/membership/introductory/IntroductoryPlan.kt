/*
 * Draws a selectable subscription card for one introductory membership plan, choosing the layout
 * by the plan's billing period. IntroductoryPlan is the entry point: it switches on planType,
 * looks up the plan's coupon by productId and hands everything to one of four period-specific
 * cards. Each card fills the name, price, optional detail and footer slots of subscriptionCard,
 * and reports a tap by passing the plan's planType to onClickPlan. PlanPriceAppeal adds a
 * period-specific savings line, and RefundCouponDecoration fills the footer only when a coupon is
 * present. No state is kept here, so the caller owns selection and must pass the updated selected
 * value back in after handling onClickPlan.
 */
package membership.introductory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.subscriptionCard
import app.ui.common2.DottedLine
import com.lorderel.android.data.model.OwnedCoupon
import membership.ComposableMembershipPlan
import membership.PlanType
import res.DrawableIds as AppDrawables
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Entry point for a single plan card; coupons maps a productId to the coupon owned for that
 * product, and with the default empty map no card shows a coupon footer.
 */
@Composable
fun IntroductoryPlan(
  modifier: Modifier = Modifier,
  composableMembershipPlan: ComposableMembershipPlan,
  selected: Boolean,
  coupons: Map<String, OwnedCoupon> = emptyMap(),
  onClickPlan: (PlanType) -> Unit
) {
  // Plan types other than the four handled here fall to the empty else branch, so nothing is
  // emitted for them and the modifier is never applied. Each branch looks the coupon up with a
  // plain map get, so a productId with no entry yields null and that card omits its footer.
  when (composableMembershipPlan.planType) {
    PlanType.MONTH -> IntroductoryPlanMonthly(
      modifier = modifier,
      composableMembershipPlan = composableMembershipPlan,
      selected = selected,
      coupon = coupons[composableMembershipPlan.productId],
      onClickPlan = onClickPlan
    )
    PlanType.QUARTER -> IntroductoryPlanQuarterly(
      modifier = modifier,
      composableMembershipPlan = composableMembershipPlan,
      selected = selected,
      coupon = coupons[composableMembershipPlan.productId],
      onClickPlan = onClickPlan
    )
    PlanType.HALF_YEAR -> IntroductoryPlanHalfYearly(
      modifier = modifier,
      composableMembershipPlan = composableMembershipPlan,
      selected = selected,
      coupon = coupons[composableMembershipPlan.productId],
      onClickPlan = onClickPlan
    )
    PlanType.YEAR -> IntroductoryPlanYearly(
      modifier = modifier,
      composableMembershipPlan = composableMembershipPlan,
      selected = selected,
      coupon = coupons[composableMembershipPlan.productId],
      onClickPlan = onClickPlan
    )
    else -> {}
  }
}

/**
 * Yearly card: the name falls back to the yearly title string when displayName is null, the large
 * number shows monthlyPrice when present and otherwise the full price, and the savings appeal goes
 * in the detail slot.
 */
@Composable
fun IntroductoryPlanYearly(
  modifier: Modifier = Modifier,
  composableMembershipPlan: ComposableMembershipPlan,
  selected: Boolean,
  coupon: OwnedCoupon? = null,
  onClickPlan: (PlanType) -> Unit
) {
  // The onClick lambda reports this plan's planType, so the caller tells cards apart by billing
  // period rather than by productId.
  subscriptionCard(
    modifier = modifier,
    selected = selected,
    onClick = {
      onClickPlan(composableMembershipPlan.planType)
    },
    nameContent = {
      Text(
        text = composableMembershipPlan.displayName
          ?: stringResource(id = res.AppStrings.yearly_plan_title),
        style = AppTypography.typography().h2,
        fontWeight = FontWeight.Bold
      )
    },
    priceContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // All four texts share one text baseline. The prefix and price use alignByBaseline, and
        // the unit and note use alignBy(FirstBaseline), which is the same alignment line, so the
        // 15sp prefix and the 26sp price line up on their baselines instead of being centred.
        // CenterVertically applies only to children without an alignment-line modifier.
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = stringResource(id = res.AppStrings.price_prefix),
            modifier = Modifier
              .padding(end = 2.dp)
              .alignByBaseline(),
            style = AppTypography.typography().body2,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
          )

          // Example: with monthlyPrice "980" and price "11,760" the card shows 980; if
          // monthlyPrice is null it shows 11,760, followed by the same unit and note texts.
          Text(
            text = (composableMembershipPlan.monthlyPrice ?: composableMembershipPlan.price),
            style = AppTypography.typography().h1,
            fontSize = 26.sp,
            modifier = Modifier.alignByBaseline(),
            fontWeight = FontWeight.Bold,
          )

          Text(
            text = stringResource(id = res.AppStrings.price_unit),
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 2.dp)
              .alignBy(FirstBaseline)
          )

          Text(
            text = stringResource(id = res.AppStrings.price_note),
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 2.dp)
              .alignBy(FirstBaseline)
          )
        }
      }
    },
    detailContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // PlanPriceAppeal switches on the plan's own planType, so here it draws the yearly lead
        // and highlight and, if listPrice is set, the yearly comparison line.
        PlanPriceAppeal(composableMembershipPlan = composableMembershipPlan)
      }
    },
    footerContent = {
      coupon?.let {
        // The footer is filled only for a non-null coupon; without one the footer lambda emits
        // nothing.
        RefundCouponDecoration(coupon = coupon)
      }
    }
  )

}

/**
 * Half-yearly card: unlike the yearly and quarterly cards, it passes no detailContent and instead
 * stacks PlanPriceAppeal under the name inside nameContent.
 */
@Composable
fun IntroductoryPlanHalfYearly(
  modifier: Modifier = Modifier,
  composableMembershipPlan: ComposableMembershipPlan,
  selected: Boolean,
  coupon: OwnedCoupon? = null,
  onClickPlan: (PlanType) -> Unit
) {
  subscriptionCard(
    modifier = modifier,
    selected = selected,
    onClick = {
      onClickPlan(composableMembershipPlan.planType)
    },
    nameContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = composableMembershipPlan.displayName
            ?: stringResource(id = res.AppStrings.half_yearly_plan_title),
          style = AppTypography.typography().h2,
          fontWeight = FontWeight.Bold
        )

        // Inside the name column, the appeal sits directly under the title and takes the column's
        // start alignment.
        PlanPriceAppeal(
          composableMembershipPlan = composableMembershipPlan
        )
      }
    },
    priceContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // This prefix sets no fontSize, so it takes its size from the body2 style, while the
          // other three cards force 15sp.
          Text(
            text = stringResource(id = res.AppStrings.price_prefix),
            modifier = Modifier
              .padding(end = 2.dp)
              .alignByBaseline(),
            style = AppTypography.typography().body2,
            fontWeight = FontWeight.Bold,
          )

          Text(
            text = (composableMembershipPlan.monthlyPrice ?: composableMembershipPlan.price),
            style = AppTypography.typography().h1,
            fontSize = 26.sp,
            modifier = Modifier.alignByBaseline(),
            fontWeight = FontWeight.Bold,
          )

          // The unit and note are wrapped in their own Row, so their FirstBaseline alignment
          // applies only inside that inner Row. The inner Row carries no alignment modifier, so
          // the outer Row centres it vertically next to the baseline-aligned prefix and price.
          Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {

            Text(
              text = stringResource(id = res.AppStrings.price_unit),
              style = AppTypography.typography().h6,
              modifier = Modifier
                .padding(start = 2.dp)
                .alignBy(FirstBaseline)
            )

            Text(
              text = stringResource(id = res.AppStrings.price_note),
              style = AppTypography.typography().h6,
              modifier = Modifier
                .padding(start = 2.dp)
                .alignBy(FirstBaseline)
            )
          }
        }
      }
    },
    footerContent = {
      coupon?.let {
        RefundCouponDecoration(coupon = coupon)
      }
    }
  )
}

/**
 * Quarterly card: same layout as the yearly card, with the quarterly title as the fallback name
 * and the quarterly appeal in the detail slot.
 */
@Composable
fun IntroductoryPlanQuarterly(
  modifier: Modifier = Modifier,
  composableMembershipPlan: ComposableMembershipPlan,
  selected: Boolean,
  coupon: OwnedCoupon? = null,
  onClickPlan: (PlanType) -> Unit
) {
  subscriptionCard(
    modifier = modifier,
    selected = selected,
    onClick = {
      onClickPlan(composableMembershipPlan.planType)
    },
    nameContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = composableMembershipPlan.displayName
            ?: stringResource(id = res.AppStrings.quarterly_plan_title),
          style = AppTypography.typography().h2,
          fontWeight = FontWeight.Bold
        )
      }
    },
    priceContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = stringResource(id = res.AppStrings.price_prefix),
            modifier = Modifier
              .padding(end = 2.dp)
              .alignByBaseline(),
            style = AppTypography.typography().body2,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
          )

          Text(
            text = (composableMembershipPlan.monthlyPrice ?: composableMembershipPlan.price),
            style = AppTypography.typography().h1,
            fontSize = 26.sp,
            modifier = Modifier.alignByBaseline(),
            fontWeight = FontWeight.Bold,
          )

          Text(
            text = stringResource(id = res.AppStrings.price_unit),
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 2.dp)
              .alignBy(FirstBaseline)
          )

          Text(
            text = stringResource(id = res.AppStrings.price_note),
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 2.dp)
              .alignBy(FirstBaseline)
          )
        }
      }
    },
    detailContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        PlanPriceAppeal(composableMembershipPlan = composableMembershipPlan)
      }
    },
    footerContent = {
      coupon?.let {
        RefundCouponDecoration(coupon = coupon)
      }
    }
  )
}

/**
 * Monthly card: it has no detail slot and no appeal, because PlanPriceAppeal draws nothing for
 * MONTH, and its price reads campaignPrice rather than monthlyPrice.
 */
@Composable
fun IntroductoryPlanMonthly(
  modifier: Modifier = Modifier,
  composableMembershipPlan: ComposableMembershipPlan,
  selected: Boolean,
  coupon: OwnedCoupon? = null,
  onClickPlan: (PlanType) -> Unit
) {
  subscriptionCard(
    modifier = modifier,
    selected = selected,
    onClick = {
      onClickPlan(composableMembershipPlan.planType)
    },
    nameContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = composableMembershipPlan.displayName
            ?: stringResource(id = res.AppStrings.monthly_plan_title),
          style = AppTypography.typography().h2,
          fontWeight = FontWeight.Bold
        )
      }
    },
    priceContent = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = stringResource(id = res.AppStrings.price_prefix),
            modifier = Modifier
              .padding(end = 2.dp)
              .alignByBaseline(),
            style = AppTypography.typography().body2,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
          )

          // Falls back to price when campaignPrice is null, so a monthly plan with no campaign
          // shows its regular price.
          Text(
            text = (composableMembershipPlan.campaignPrice ?: composableMembershipPlan.price),
            style = AppTypography.typography().h1,
            fontSize = 26.sp,
            modifier = Modifier.alignByBaseline(),
            fontWeight = FontWeight.Bold,
          )

          Text(
            text = stringResource(id = res.AppStrings.price_unit),
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 2.dp)
              .alignBy(FirstBaseline)
          )

          Text(
            text = stringResource(id = res.AppStrings.price_note),
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 2.dp)
              .alignBy(FirstBaseline)
          )
        }
      }
    },
    footerContent = {
      coupon?.let {
        RefundCouponDecoration(coupon = coupon)
      }
    }
  )
}

/**
 * One period-specific appeal line inside a row that fills the width allowed by modifier; for
 * MONTH, or any type not listed, the row stays empty and has no children.
 */
@Composable
fun PlanPriceAppeal(
  modifier: Modifier = Modifier,
  composableMembershipPlan: ComposableMembershipPlan
) {

  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier.fillMaxWidth()
  ) {
    when (composableMembershipPlan.planType) {
      PlanType.MONTH -> {}
      PlanType.QUARTER -> {
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          // size comes before padding, so the 4dp end gap lies inside the 21dp box and the icon is
          // painted in the remaining 17dp by 21dp area. A null contentDescription leaves it out of
          // accessibility announcements.
          Image(
            painter = painterResource(id = DrawableIds.priceAppealIcon),
            contentDescription = null,
            modifier = Modifier
              .size(21.dp)
              .padding(end = 4.dp)
          )

          // The lead, highlight and trailing strings read as one phrase, with only the middle part
          // drawn in the highlightText colour.
          Text(
            text = stringResource(id = res.AppStrings.quarterly_appeal_lead),
            color = SyrerenColors.secondaryText,
            style = AppTypography.typography().h6
          )

          Text(
            text = stringResource(id = res.AppStrings.quarterly_appeal_highlight),
            color = SyrerenColors.highlightText,
            style = AppTypography.typography().h6
          )

          Text(
            text = stringResource(id = res.AppStrings.appeal_trailing),
            color = SyrerenColors.secondaryText,
            style = AppTypography.typography().h6
          )

          // The list-price comparison appears only when listPrice is non-null; price is not
          // checked before being passed to format.
          if (composableMembershipPlan.listPrice != null) {
            // format fills the resource's placeholders by position, with listPrice first and price
            // second. A resource with more placeholders than these two arguments throws during
            // composition, while unused extra arguments are ignored.
            Text(
              text = stringResource(id = res.AppStrings.pricing_item_description_formatted)
                .format(
                  composableMembershipPlan.listPrice,
                  composableMembershipPlan.price
                ),
              color = SyrerenColors.secondaryText,
              style = AppTypography.typography().body2,
              fontSize = 12.sp
            )
          }
        }
      }
      PlanType.HALF_YEAR -> {
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          Image(
            painter = painterResource(id = DrawableIds.priceAppealIcon),
            contentDescription = null,
            modifier = Modifier
              .size(21.dp)
              .padding(end = 4.dp)
          )

          Text(
            text = stringResource(id = res.AppStrings.half_yearly_appeal_lead),
            color = SyrerenColors.secondaryText,
            style = AppTypography.typography().h6
          )

          Text(
            text = stringResource(id = res.AppStrings.half_yearly_appeal_highlight),
            color = SyrerenColors.highlightText,
            style = AppTypography.typography().h6
          )

          Text(
            text = stringResource(id = res.AppStrings.appeal_trailing),
            color = SyrerenColors.secondaryText,
            style = AppTypography.typography().h6
          )

          if (composableMembershipPlan.listPrice != null) {
            // The half-yearly line repeats the quarterly structure and differs only in the string
            // resources it reads.
            Text(
              text = stringResource(id = res.AppStrings.pricing_item_description_quarterly_formatted)
                .format(
                  composableMembershipPlan.listPrice,
                  composableMembershipPlan.price
                ),
              color = SyrerenColors.secondaryText,
              style = AppTypography.typography().body2,
              fontSize = 12.sp
            )
          }
        }
      }
      PlanType.YEAR -> {
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          Image(
            painter = painterResource(id = DrawableIds.priceAppealIcon),
            contentDescription = null,
            modifier = Modifier
              .size(21.dp)
              .padding(end = 4.dp)
          )

          Text(
            text = stringResource(id = res.AppStrings.yearly_appeal_lead),
            color = SyrerenColors.secondaryText,
            style = AppTypography.typography().h6
          )

          Text(
            text = stringResource(id = res.AppStrings.yearly_appeal_highlight),
            color = SyrerenColors.highlightText,
            style = AppTypography.typography().h6
          )

          Text(
            text = stringResource(id = res.AppStrings.appeal_trailing),
            color = SyrerenColors.secondaryText,
            style = AppTypography.typography().h6
          )

          if (composableMembershipPlan.listPrice != null) {
            // Yearly version of the same comparison; changing the argument order in any of the
            // three branches means changing that branch's resource to match.
            Text(
              text = stringResource(id = res.AppStrings.pricing_item_description_yearly_formatted)
                .format(
                  composableMembershipPlan.listPrice,
                  composableMembershipPlan.price
                ),
              color = SyrerenColors.secondaryText,
              style = AppTypography.typography().body2,
              fontSize = 12.sp
            )
          }
        }
      }
      else -> {}
    }
  }

}

/**
 * Coupon footer: a dotted separator above a centred row holding an icon and the formatted refund
 * amount. It is private and called only from the four cards' footer slots.
 */
@Composable
private fun RefundCouponDecoration(
  modifier: Modifier = Modifier,
  coupon: OwnedCoupon
) {

  // The 24dp horizontal padding insets both the separator and the coupon row from the edges of the
  // footer slot.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = 24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    // Horizontal dotted line separator

    DottedLine(
      modifier = Modifier
        .fillMaxWidth()
        .height(1.dp),
      dashLength = 4f,
      gapLength = 2f,
      strokeWidth = 15f
    )

    Row(
      modifier = modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // refundCouponIcon comes from the same DrawableIds set used by the appeal icon, imported
      // here under the alias AppDrawables.
      Image(
        painter = painterResource(id = AppDrawables.refundCouponIcon),
        modifier = Modifier
          .size(20.dp),
        contentDescription = null
      )

      Spacer(
        modifier = Modifier
          .width(6.dp)
      )

      // refundAmount fills the resource's first placeholder, so that placeholder must accept
      // refundAmount's type or format throws during composition.
      val text = stringResource(id = res.AppStrings.refund_coupon_amount_format)
        .format(coupon.refundAmount)

      // screenWidthDp is the width of the whole screen from the current configuration, not the
      // width this row is actually given.
      val width = LocalConfiguration.current.screenWidthDp.dp

      // Only a width strictly greater than 320dp selects h5: a 360dp screen gets h5, while a
      // screen exactly 320dp wide falls back to h6.
      Text(
        text = text,
        color = SyrerenColors.highlightText,
        style = if (width > 320.dp) AppTypography.typography().h5 else AppTypography.typography().h6
      )
    }
  }

}
