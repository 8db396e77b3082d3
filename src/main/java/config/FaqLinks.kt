package config

import app.config2.AppConstants

/** Links to the FAQ pages of the web site. */
object FaqLinks {
    val FAQ_MEMBERSHIP_LINK = "${AppConstants.WEB_BASE_URL}/support/faq/membership"
}
