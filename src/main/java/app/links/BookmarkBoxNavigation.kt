package app.links

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Opens the screen that adds recipes to, or removes them from, a recipe bookmark box.
 */
fun navigateToEditBookmarkBoxRecipes(navController: NavController, directions: NavDirections) {
    navController.navigate(directions)
}
