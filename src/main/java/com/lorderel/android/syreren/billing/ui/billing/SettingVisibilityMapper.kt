/*
 * Shows a view only when the originating page value is Setting; null and every other value give
 * GONE.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan

object SettingVisibilityMapper {
    fun toVisibility(plan: FromPageStackToMembershipPlan?): Int {
        return if (plan == FromPageStackToMembershipPlan.Setting) View.VISIBLE else View.GONE
    }
}
