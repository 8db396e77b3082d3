package billingres

import config.FaqLinks

/** Web pages the plan screens open in the in-app web view. */
object WebUrls {
    val FAQ: String = FaqLinks.FAQ_MEMBERSHIP_LINK
}
