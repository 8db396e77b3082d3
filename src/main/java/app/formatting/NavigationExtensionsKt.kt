/*
 * NavController extensions that open the app's screens, each building any argument bundle and then
 * navigating. Every navigate call is posted to one shared main-thread Handler, so callers on any
 * thread can use them, and navigation happens on a later main-loop turn after the call returns.
 * Because of that, the back stack still shows the old destination right after one of these calls.
 */
package app.formatting

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.links.ViewIds
import com.lorderel.android.syreren.R
import com.lorderel.android.data.model.MembershipStatus
import com.lorderel.android.syreren.billing.ui.remind.MembershipRemindFragmentArgs
import com.lorderel.android.syreren.ui.main.MainFragmentArgs
import com.lorderel.android.syreren.ui.main.profile.SupportRequestsFragmentArgs

/**
 * Created once with the main looper; posting through it keeps NavController use on the main
 * thread.
 */
private val mainHandler = Handler(Looper.getMainLooper())

fun NavController.navigateToLaunchScreen(
  options: NavOptions? = null
) {
  mainHandler.post {
    navigate(ViewIds.launchScreenFragment, null, options)
  }
}

fun NavController.navigateWithPopUpToMain(openTab: String?) {
  val args = MainFragmentArgs.Builder()
    .setOpenTabTAG(openTab)
    .build()
  // Pops up to mainFragment inclusive, removing the existing main screen and everything above it
  // before the new one is pushed.
  val options = NavOptions.Builder()
    .setPopUpTo(ViewIds.mainFragment, true)
    .build()

  mainHandler.post {
    navigate(ViewIds.mainFragment, args.toBundle(), options)
  }
}

fun NavController.navigateToMainFragment(
  openTab: String? = null,
  options: NavOptions? = null
) {
  val args = MainFragmentArgs.Builder()
    .setOpenTabTAG(openTab)
    .build()

  // Unlike navigateWithPopUpToMain, the back stack is only changed by the caller's options.
  mainHandler.post {
    navigate(ViewIds.mainFragment, args.toBundle(), options)
  }
}

fun NavController.navigateToSettings(
  options: NavOptions? = null
) {
  mainHandler.post {
    navigate(R.id.settingFragment, null, options)
  }
}

fun NavController.navigateToMembershipRemind(
  status: MembershipStatus?,
  options: NavOptions? = null
) {
  // Maps the state name to the billing enum; a null status passes a null state to fromName.
  val membershipStatus = com.lorderel.android.syreren.billing.item.MembershipStatus.fromName(status?.state)

  mainHandler.post {
    val args = MembershipRemindFragmentArgs.Builder(membershipStatus)
      .setChangedAt(status?.changedAt)
      .build()

    navigate(R.id.membershipRemindFragment, args.toBundle(), options)
  }
}

fun NavController.navigateToAccount(
  options: NavOptions? = null
) {
  mainHandler.post {
    navigate(R.id.accountFragment, null, options)
  }
}

fun NavController.navigateToDataConnect(
  options: NavOptions? = null
) {
  mainHandler.post {
    navigate(R.id.dataConnectFragment, null, options)
  }
}


fun NavController.navigateToDietaryCriteria(
  options: NavOptions? = null
) {
  mainHandler.post {
    navigate(R.id.dietaryCriteriaFragment, null, options)
  }
}

fun NavController.navigateToDravaZo(
  options: NavOptions? = null
) {
  mainHandler.post {
    navigate(R.id.dravaZoFragment, null, options)
  }
}

fun NavController.navigateToSupportRequests(
  isLogin: Boolean = false,
  options: NavOptions? = null
) {
  val args = SupportRequestsFragmentArgs.Builder()
    .setIsLogin(isLogin)
    .build()

  mainHandler.post {
    navigate(R.id.supportRequestsFragment, args.toBundle(), options)
  }
}
