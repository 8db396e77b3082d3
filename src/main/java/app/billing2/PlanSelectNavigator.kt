/*
 * Opens the plan-select screen: the public extension posts a task to the main looper, and that
 * task builds the fragment arguments from the source page and navigates by destination id.
 */
package app.billing2

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectFragmentArgs
import res.ViewIds

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * サブスクリプションプラン選択画面へ遷移
 * from で遷移元を指定する。
 **/
fun NavController.navigateToPlanSelectFragment(
    from: FromPageStackToMembershipPlan,
    navOptions: NavOptions? = null
) {
    // Posting defers navigation to a later main-thread turn, so the call returns before the screen
    // changes, even on the main thread.
    mainHandler.post {
        showPlanSelectFragment(from, navOptions)
    }
}

private fun NavController.showPlanSelectFragment(
    from: FromPageStackToMembershipPlan,
    navOptions: NavOptions?
) {
    val args = PlanSelectFragmentArgs.Builder(from).build()
    this.navigate(
        ViewIds.planSelectFragment,
        args.toBundle(),
        navOptions
    )
}
