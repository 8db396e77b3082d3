/*
 * Contract for a holder of a FirebaseRemoteConfig that must be set up, fetched and then read by
 * key, with failures returned as RemoteConfigResult.
 */
package com.lorderel.android.syreren.syreren_repository.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface RemoteConfigRepository {

    var remoteConfig: FirebaseRemoteConfig?

    fun setRemoteConfigAsync()

    suspend fun fetchRemoteConfig(): RemoteConfigResult

    fun getStringValue(key: String): String

    fun getIntroductoryPlanMessage(): RemoteConfigResult

    companion object {
        const val INTRODUCTORY_PLAN_MESSAGE_KEY = "introductory_plan_message"
    }
}
