/*
 * Keeps one lazily created FirebaseRemoteConfig and reads from it, turning failures into
 * RemoteConfigResult values instead of exceptions. setRemoteConfigAsync must run first; until then
 * the !! in fetchRemoteConfig and getStringValue throws NullPointerException. fetchRemoteConfig
 * and getIntroductoryPlanMessage catch it, log it, report it as non-fatal and return it as
 * RemoteConfigException.
 */
package com.lorderel.android.syreren.syreren_repository.remote_config

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.lorderel.android.syreren.syreren_repository.R
import com.lorderel.android.syreren.syreren_repository.di.IODispatcher
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class RemoteConfigRepositoryImpl(
    @IODispatcher private val dispacher: CoroutineDispatcher,
    private val analyticsHelper: FirebaseAnalyticsHelper
) : RemoteConfigRepository {
    /**
     * Null until setRemoteConfigAsync assigns it; public and mutable through the interface, so
     * callers can replace or clear it.
     */
    override var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Throws no Exception subtype except CancellationException. A missing remoteConfig,
     * throttling or any other failure is logged, reported as non-fatal and returned as
     * RemoteConfigException. Runs on the IO dispatcher.
     */
    override suspend fun fetchRemoteConfig(): RemoteConfigResult {
        return withContext(dispacher) {
            try {
                // fetchAndActivate yields true when this call activated newly fetched values;
                // await suspends on the Task and rethrows its failure into the catches below.
                RemoteConfigResult.FetchResult(remoteConfig!!.fetchAndActivate().await())
            } catch (e: NullPointerException) {
                Timber.e("remoteConfig is null")
                Timber.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
                RemoteConfigResult.RemoteConfigException(e)
            } catch (e: FirebaseRemoteConfigFetchThrottledException) {
                Timber.e("too many fetch")
                Timber.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
                RemoteConfigResult.RemoteConfigException(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
                RemoteConfigResult.RemoteConfigException(e)
            }
        }
    }

    override fun getIntroductoryPlanMessage(): RemoteConfigResult {
        return try {
            // Unlike a direct getStringValue call, a missing remoteConfig here becomes a
            // RemoteConfigException result instead of propagating.
            RemoteConfigResult.GetStringValueResult(getStringValue(RemoteConfigRepository.INTRODUCTORY_PLAN_MESSAGE_KEY))

        } catch (e: NullPointerException) {
            Timber.e("remoteConfig is null")
            Timber.d(e)
            analyticsHelper.sendExceptionNonFatal(e)
            RemoteConfigResult.RemoteConfigException(e)
        } catch (e: FirebaseRemoteConfigFetchThrottledException) {
            Timber.e("too many fetch")
            Timber.d(e)
            analyticsHelper.sendExceptionNonFatal(e)
            RemoteConfigResult.RemoteConfigException(e)
        } catch (e: Exception) {
            Timber.d(e)
            analyticsHelper.sendExceptionNonFatal(e)
            RemoteConfigResult.RemoteConfigException(e)
        }
    }

    /**
     * No catch here: calling before setRemoteConfigAsync throws NullPointerException to the
     * caller.
     */
    override fun getStringValue(key: String): String {
        return remoteConfig!!.getString(key)
    }

    override fun setRemoteConfigAsync() {
        // Repeat calls return early, so settings and defaults are applied only once while
        // remoteConfig stays non-null.
        if(remoteConfig != null) {
            return
        }else{
            remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = FETCH_INTERVAL_SECOND
            }
            // Both calls return Tasks that are not awaited; this method returns at once while they
            // complete in the background.
            remoteConfig?.setConfigSettingsAsync(configSettings)
            remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    companion object {
        /**
         * 86400 seconds is 24 hours; fetches within that interval of the last successful one are
         * served from cache.
         */
        const val FETCH_INTERVAL_SECOND = 86400L
    }
}
