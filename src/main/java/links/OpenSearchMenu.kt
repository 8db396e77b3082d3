package links

import androidx.navigation.NavController
import app.links.navigateToMenu

/**
 * Opens the search menu with the given id in the menu screen, which loads it as a search menu.
 */
fun NavController.openSearchMenu(id: Int, showAlertOnFail: Boolean = true, fromWebView: Boolean = false) =
    navigateToMenu(id, isShoppingList = false, isMenuSearch = true)
