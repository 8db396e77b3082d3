package unnamed

import androidx.navigation.NavController
import app.billing2.navigateToPlanSelectFragment
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan

/**
 * Opens the membership plan selection from a recipe that the free plan restricts.
 */
fun NavController.openRecipeRestrictedNavigation() {
    navigateToPlanSelectFragment(FromPageStackToMembershipPlan.OFFER)
}
