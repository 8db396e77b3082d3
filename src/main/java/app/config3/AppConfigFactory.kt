/*
 * Builds a new ApplicationInfo on each call, filling the sign-in, API client, web URL and
 * support-link fields from AppConstants and the version and build fields from literals.
 */
package app.config3

import app.config2.AppConstants
import app.config2.ApplicationInfo

object AppConfigFactory {

    fun buildConfig(): ApplicationInfo {
        // Version name, build type, application id and version code are written inline rather than
        // read from AppConstants, so changing them means editing this call.
        val applicationInfo = ApplicationInfo(
            googleClientId = AppConstants.GOOGLE_CLIENT_ID,
            lineChannelId = AppConstants.LINE_CHANNEL_ID,
            yahooClientId = AppConstants.YAHOO_CLIENT_ID,
            yahooCustomUriSchema = AppConstants.YAHOO_CUSTOM_URI_SCHEMA,
            clientId = AppConstants.API_CLIENT_ID,
            clientSecret = AppConstants.API_CLIENT_SECRET,
            versionName = "5.18.2",
            buildType = "release",
            appId = "com.example.android.app",
            versionCode = 265,
            syrerenWebUrl = AppConstants.SYREREN_WEB_URL,
            articlesWebUrl = AppConstants.ARTICLE_WEB_URL,
            signInWithAppleIdentifier = AppConstants.SIGN_IN_WITH_APPLE_IDENTIFER,
            signInWithAppleRedirectURI = AppConstants.SIGN_IN_WITH_APPLE_REDIRECT_URI,
            iMmunitySupportLink = AppConstants.IMMUNITY_SUPPORT_LINK,
            faqLink = AppConstants.FAQ_SUPPORT_LINK,
            logoutFaqLink = AppConstants.FAQ_LOGOUT_SUPPORT_LINK,
            katgutUrl = AppConstants.KATGUT_URL
        )

        return applicationInfo
    }
}
