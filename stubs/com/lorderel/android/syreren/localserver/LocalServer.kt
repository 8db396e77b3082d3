// Stand-in for the app's backend, which can't be had here: a small server on this machine's
// loopback, built on okhttp's MockWebServer with a Dispatcher (LocalBackend) that answers the
// app's endpoints from a shipped data set (LocalDataSet) and what the app sends it (LocalStore).
package com.lorderel.android.syreren.localserver

import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.mockwebserver.MockWebServer

/**
 * Starts and stops the local server.
 *
 * `LocalServer.start()` listens on 127.0.0.1 — on the port of the system property
 * `syreren.localServer.port`, or on any free port — and returns the base URL
 * ("http://127.0.0.1:PORT/"). It also sets the system property `syreren.apiHost` to that URL
 * (app.config2.AppConstants.API_HOST reads it) and, if unset, `syreren.webBaseUrl`; so call it
 * before the app first reads AppConstants. Calling it again returns the running server's URL.
 */
object LocalServer {
    const val PORT_PROPERTY = "syreren.localServer.port"
    const val API_HOST_PROPERTY = "syreren.apiHost"
    const val WEB_BASE_URL_PROPERTY = "syreren.webBaseUrl"

    /** Access token of the data set's user 1 (test@example.com), a registered member; it never expires. */
    const val TEST_USER_TOKEN = "local-test-user-token"
    const val TEST_USER_REFRESH_TOKEN = "local-test-user-refresh-token"

    /** Access token of user 2 (renewal@example.com), whose profile has the retired concern "nyuugan". */
    const val RENEWAL_USER_TOKEN = "local-renewal-user-token"

    private var server: MockWebServer? = null
    private var url: String? = null
    /** Held so that the quieter level set on MockWebServer's logger stays (loggers are weakly kept). */
    private val serverLogger: Logger = Logger.getLogger(MockWebServer::class.java.name)

    /** The running server's state: tests change it (maintenance, revoked tokens, data) through this. */
    @Volatile lateinit var store: LocalStore
        private set

    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { return it }
        serverLogger.level = Level.WARNING
        val newStore = LocalStore(LocalDataSet.load())
        val newServer = MockWebServer()
        newServer.dispatcher = LocalBackend(newStore)
        newServer.start(InetAddress.getByName("127.0.0.1"), System.getProperty(PORT_PROPERTY)?.toIntOrNull() ?: 0)
        val baseUrl = "http://127.0.0.1:${newServer.port}/"
        newStore.baseUrl = baseUrl
        store = newStore
        server = newServer
        url = baseUrl
        System.setProperty(API_HOST_PROPERTY, baseUrl)
        if (System.getProperty(WEB_BASE_URL_PROPERTY) == null) System.setProperty(WEB_BASE_URL_PROPERTY, baseUrl.removeSuffix("/"))
        return baseUrl
    }

    /** The running server's base URL, or null. */
    @JvmStatic
    @Synchronized
    fun baseUrl(): String? = url

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        url = null
    }

    /** Runs the server alone until the process is stopped: `java ... LocalServer` (port from -Dsyreren.localServer.port). */
    @JvmStatic
    fun main(args: Array<String>) {
        println("Local server listening at " + start() + " (test user token: " + TEST_USER_TOKEN + ")")
        Thread.currentThread().join()
    }
}
