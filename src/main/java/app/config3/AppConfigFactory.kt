package app.config3

import app.config2.AppConstants
import app.config2.ApplicationInfo

object AppConfigFactory {

    /**
     * A new ApplicationInfo is built on every call. Version name, version code, build type and
     * package name are literals here, not read at runtime, so they change only when edited in this
     * file.
     */
    fun buildConfig(): ApplicationInfo {
        val applicationInfo = ApplicationInfo(
            googleClientId = AppConstants.GOOGLE_CLIENT_ID,
            lineChannelId = AppConstants.LINE_CHANNEL_ID,
            yahooClientId = AppConstants.YAHOO_CLIENT_ID,
            yahooCustomUriSchema = AppConstants.YAHOO_CUSTOM_URI_SCHEMA,
            apiClientId = AppConstants.API_CLIENT_ID,
            apiClientSecret = AppConstants.API_CLIENT_SECRET,
            appVersion = "5.18.2",
            buildType = "release",
            packageName = "com.example.android.app",
            versionCode = 265,
            syrerenWebUrl = AppConstants.SYREREN_WEB_URL,
            articleWebUrl = AppConstants.ARTICLE_WEB_URL,
            signInWithAppleIdentifer = AppConstants.SIGN_IN_WITH_APPLE_IDENTIFER,
            signInWithAppleRedirectUri = AppConstants.SIGN_IN_WITH_APPLE_REDIRECT_URI,
            immunitySupportLink = AppConstants.IMMUNITY_SUPPORT_LINK,
            faqSupportLink = AppConstants.FAQ_SUPPORT_LINK,
            faqLogoutSupportLink = AppConstants.FAQ_LOGOUT_SUPPORT_LINK,
            katgutUrl = AppConstants.KATGUT_URL
        )

        return applicationInfo
    }
}
