package app.links

import android.net.Uri
import androidx.navigation.NavController
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.R

/**
 * Deep-link navigation for the pages MyPage opens, in the way of navigateToMyProfile.
 */
object NavigationHelper {
    fun navigateToDietaryConcernPage(navController: NavController, resourceUtil: ResourceHelper) {
        navController.navigate(Uri.parse(resourceUtil.getString(R.string.url_dietary_concern_fragment)))
    }

    fun navigateToStatsPage(navController: NavController, resourceUtil: ResourceHelper) {
        navController.navigate(Uri.parse(resourceUtil.getString(R.string.url_stats_fragment)))
    }
}

/** The concern page as a NavController extension (the theme list opens it after a pick). */
fun NavController.navigateToDietaryConcernPage(resourceUtil: ResourceHelper) =
    NavigationHelper.navigateToDietaryConcernPage(this, resourceUtil)
