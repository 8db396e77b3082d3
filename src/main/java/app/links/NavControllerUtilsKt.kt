package app.links

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.formatting.navigateToReliefSettingFragment

/**
 * View に紐づく NavController を返す。見つからない場合は null.
 */
fun View.findNavController(): NavController? = try {
    // Throws IllegalStateException when no NavController is attached, which becomes null here.
    Navigation.findNavController(this)
} catch (e: IllegalStateException) {
    null
}

/**
 * View から NavController を探し、見つからない場合は id のホスト Fragment から探す.
 */
fun View.findNavControllerInHost(fragmentManager: FragmentManager, id: Int): NavController? = try {
    // Falls back to the host fragment only when the View has no NavController.
    Navigation.findNavController(this)
} catch (e: java.lang.IllegalStateException) {
    // Gives null when no fragment has this id. An exception from NavHostFragment is not caught.
    fragmentManager.findFragmentById(id)?.let { hostFragment -> NavHostFragment.findNavController(hostFragment) }
}

/**
 * Fragment の View が無い場合は null.
 */
fun Fragment.findNavControllerForFragment(id: Int) =
    view?.findNavControllerInHost(parentFragmentManager, id)

/**
 * The diary card's menu item: opens the body-record settings (which items are recorded at which timing).
 */
fun navigateFromMenu(navController: NavController) = navController.navigateToReliefSettingFragment()
