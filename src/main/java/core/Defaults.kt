package core

import app.config2.AppConstants

/**
 * Fallback values the home screen uses when the backend sends none.
 */
object Defaults {
    /** Banner shown to trial members while no discount campaign supplies its own image. */
    val TRIAL_BANNER_IMAGE = "${AppConstants.WEB_BASE_URL}/images/trial_banner.png"
}
