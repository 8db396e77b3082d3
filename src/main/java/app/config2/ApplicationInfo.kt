/*
 * Carries the app's sign-in client IDs, web and support links, and version data, plus a fixed
 * platform name.
 */
package app.config2

data class ApplicationInfo(
    val googleClientId: String,
    val lineChannelId: String,
    val yahooClientId: String,
    val yahooCustomUriSchema: String,
    val clientId: String,
    val clientSecret: String,
    val versionName: String,
    val buildType: String,
    val appId: String,
    val versionCode: Int,
    val syrerenWebUrl: String,
    val articlesWebUrl: String,
    val signInWithAppleIdentifier: String,
    val signInWithAppleRedirectURI: String,
    val iMmunitySupportLink: String,
    val faqLink: String,
    val logoutFaqLink: String,
    val katgutUrl: String
) {
    val platform: String = "android"
    /**
     * Text before the first hyphen: "2.3.0-beta" gives "2.3.0"; a name with no hyphen is kept
     * whole.
     */
    val versionBase: String = versionName.split('-').get(index = 0)
}
