package navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.links.navigateToBrateRen
import app.links.navigateToMainTab
import com.lorderel.android.syreren.R

/**
 * Opens the main screen on the tab whose tag is [fragmentName] (the tab fragment's simple name).
 */
fun navigateToFragment(navController: NavController, fragmentName: String) {
    navController.navigateToMainTab(fragmentName)
}

/**
 * Opens the draft menu that a recipe or food was just added to.
 */
fun openMenuSearch(navController: NavController, context: Context?) {
    context ?: return
    navController.navigateToBrateRen(context)
}

/**
 * Opens the meal record, popping the back stack up to a meal record already on it.
 */
fun navigateWithPopUpToTabeSheet(navController: NavController, inclusive: Boolean) {
    navController.navigate(
        R.id.evveVanFragment,
        null,
        NavOptions.Builder().setPopUpTo(R.id.evveVanFragment, inclusive).build()
    )
}
