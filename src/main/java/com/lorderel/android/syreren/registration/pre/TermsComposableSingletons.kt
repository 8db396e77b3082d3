/*
 * Holds one Compose lambda, created once, that shows the terms and privacy policy text and opens
 * the matching web route for whichever link is tapped.
 */
package com.lorderel.android.syreren.registration.pre

import androidx.compose.runtime.Composable
import app.links.UrlOpener
import app.links.WebRoute
import app.ui.common2.TermsAndPrivacyPolicyText

@Suppress("ObjectPropertyName", "ktlint:property-naming")
object TermsComposableSingletons {

    val termsLambda: @Composable () -> Unit =
        @Composable {
            TermsAndPrivacyPolicyText(
                onClickTermsLink = {
                    UrlOpener.openLink(WebRoute.TERMS)
                },
                onClickPrivacyPolicyLink = {
                    UrlOpener.openLink(WebRoute.PRIVACY)
                }
            )
        }
}
