package app.ui

import app.config2.AppConstants

/**
 * Web pages the menu screens open in the browser. Like the links in AppConstants, they are pages
 * of the configured web host.
 */
object EncodedUrls {
    val SAFETY_COOKING_LINK: String = "${AppConstants.WEB_BASE_URL}/support/safety_cooking"
}
