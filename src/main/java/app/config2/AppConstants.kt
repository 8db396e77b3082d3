package app.config2

/**
 * Settings of the app's backend, web pages and sign-in providers. The backend and web hosts come
 * from the system properties syreren.apiHost and syreren.webBaseUrl and default to a server on
 * this machine.
 */
object AppConstants {
    val API_HOST: String = System.getProperty("syreren.apiHost", "http://127.0.0.1:8080/")
    const val API_PATH = ""
    val WEB_BASE_URL: String = System.getProperty("syreren.webBaseUrl", "http://127.0.0.1:8080")

    val WEB_PAGE_URL = "$WEB_BASE_URL/"
    val SYREREN_WEB_URL = "$WEB_BASE_URL/"
    val ARTICLE_WEB_URL = "$WEB_BASE_URL/articles"
    val KATGUT_URL = "$WEB_BASE_URL/katgut"
    val URL_IMMUNITY = "$WEB_BASE_URL/immunity"
    val IMMUNITY_SUPPORT_LINK = "$WEB_BASE_URL/support/immunity"
    val FAQ_SUPPORT_LINK = "$WEB_BASE_URL/support/faq"
    val FAQ_LOGOUT_SUPPORT_LINK = "$WEB_BASE_URL/support/faq/logout"
    val FAQ_SUPPORTED_REC = "$WEB_BASE_URL/support/faq/supported"
    val FAQ_TESTED_REC = "$WEB_BASE_URL/support/faq/tested"

    const val API_CLIENT_ID = "local-client"
    const val API_CLIENT_SECRET = "local-secret"
    const val GOOGLE_CLIENT_ID = "local-google-client"
    const val LINE_CHANNEL_ID = "0000000000"
    const val YAHOO_CLIENT_ID = "local-yahoo-client"
    const val YAHOO_CUSTOM_URI_SCHEMA = "syreren-yahoo"
    const val APPS_FLYER_DEV_KEY = "local-appsflyer-key"
    const val SIGN_IN_WITH_APPLE_IDENTIFER = "local-apple-service"
    val SIGN_IN_WITH_APPLE_REDIRECT_URI = "$WEB_BASE_URL/auth/apple/callback"
}
