package links

import app.config2.AppConstants

/**
 * Web pages the app opens in the browser.
 */
object Urls {
    val INGREDIENTS_LINK = "${AppConstants.WEB_BASE_URL}/support/ingredients"
}
