package com.lorderel.android.syreren.session

import app.datetime.NetworkUtil
import app.datetime.ResourceHelper
import app.flow2.MaintenanceEvent
import app.flow2.UnauthorizedEvent
import com.lorderel.android.syreren.MainApplication
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.syreren_repository.di.ServiceModule
import com.lorderel.android.syreren.syreren_repository.di.SharedPreferenceModule
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session rules (sent to login on 401, to the launch screen on maintenance): the app's error interceptor, in the
 * no-interceptor Retrofit that ServiceModule builds for the token refresh, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class SessionErrorEventsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startLocalServer() {
            LocalServer.start()
        }
    }

    class Received {
        val events = mutableListOf<Any>()
        @Subscribe fun onUnauthorized(event: UnauthorizedEvent) { events += event }
        @Subscribe fun onMaintenance(event: MaintenanceEvent) { events += event }
    }

    private val received = Received().also { EventBus.getDefault().register(it) }
    private val app = RuntimeEnvironment.getApplication()
    private val forceLogout = ForceLogoutRepositoryImpl(SharedPreferenceModule.provideForceLoginSharedPreference(app))
    private val retrofit = ServiceModule.provideNoInterceptorRetrofit(
        ErrorHandlingInterceptor(NetworkUtil(app), ResourceHelper(app), forceLogout), FlipperInterceptorFactory())

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(received)
        LocalServer.store.maintenanceMessage = null
    }

    @Test
    fun refusedRefreshAsksForLoginAndUnauthorizedCallForcesLogout() {
        // A refresh token the server does not know: the refresh is refused and the app is told to log in again.
        val refresh = runCatching { ServiceModule.provideApiRefreshTokenService(retrofit).postRefreshToken("local-client", "local-secret", "unknown-refresh-token").blockingGet() }
        assertTrue(refresh.isFailure)
        assertEquals(1, received.events.filterIsInstance<UnauthorizedEvent>().size)
        assertFalse(forceLogout.isForceLogout())

        // A call made with an access token the server refuses marks the device for a forced logout.
        val me = Request.Builder().url(LocalServer.baseUrl() + "api/v1/me").header("Authorization", "Bearer revoked-token").build()
        val code = runCatching { retrofit.callFactory().newCall(me).execute().code }.getOrNull()
        assertTrue(code == null || code == 401)
        assertTrue(forceLogout.isForceLogout())
        assertEquals(1, received.events.filterIsInstance<UnauthorizedEvent>().size)
    }

    @Test
    fun maintenanceAnswerSendsTheMaintenanceEvent() {
        LocalServer.store.maintenanceMessage = "Under maintenance"
        val request = Request.Builder().url(LocalServer.baseUrl() + "api/v1/update_message?platform=android&version=1").build()
        runCatching { retrofit.callFactory().newCall(request).execute() }
        // Every call answered 503 sends it (the app's own start-up calls may meet the maintenance too).
        assertTrue(received.events.isNotEmpty() && received.events.all { it is MaintenanceEvent })
    }
}
