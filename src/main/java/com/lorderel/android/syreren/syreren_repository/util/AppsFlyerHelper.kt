/*
 * Sends AppsFlyer in-app events with the current user's data added. Each public sender builds a
 * parameter map and passes it to logEvent, which runs the map through setUserProperties and then
 * hands it, with the stored Context, to the AppsFlyer singleton. User data is read from
 * currentUserRepository.me each time an event is sent, so events sent before that value is set
 * carry only the device unique id.
 */
package com.lorderel.android.syreren.syreren_repository.util

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference

class AppsFlyerHelper(
    private val context: Context,
    private val currentUserRepository: CurrentUserRepository,
    private val sharedPreference: SyrerenSharedPreference
) {
    /**
     * Keys that setUserProperties writes into the event map, replacing any entry a caller already
     * put under the same key.
     */
    class SyrerenAppsFlyerParamName {
        companion object {
            val PRIMARY_DIETARY_CONCERN = "primary_dietary_concern"
            val MEMBERSHIP_STATUS = "membership_status"
            val UNIQUE_ID = "unique_id"
        }
    }

    // Adds the current user's profile data and the device id to the event values.
    private fun setUserProperties(eventValues: HashMap<String, Any>): HashMap<String, Any> {
        // The whole block is skipped while me holds no value. setCustomerUserId runs again on
        // every event, so it is set before each event is logged.
        currentUserRepository.me.value?.let {
            AppsFlyerLib.getInstance().setCustomerUserId(String.format("%d", it.user.id))
            // Only the first dietary concern of the first body profile is sent, by its name; a
            // missing profile or concern list adds nothing.
            it.user.body_profiles.firstOrNull()?.let { profile ->
                profile.dietaryConcerns?.firstOrNull()?.let { primaryDietaryConcern ->
                    eventValues[SyrerenAppsFlyerParamName.PRIMARY_DIETARY_CONCERN] =
                        primaryDietaryConcern.name
                }
            }
            it.membershipStatus?.let { membershipStatus ->
                membershipStatus.state?.let { state ->
                    eventValues[SyrerenAppsFlyerParamName.MEMBERSHIP_STATUS] = state
                }
            }
        }
        eventValues[SyrerenAppsFlyerParamName.UNIQUE_ID] = sharedPreference.getDeviceUniqueId()

        return eventValues
    }

    private fun logEvent(eventName: String, eventValues: HashMap<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, setUserProperties(eventValues))
    }

    fun sendPurchase(revenue: Double, planId: String, currency: String) {
        logEvent("af_purchase", HashMap<String, Any>().apply {
            put("af_revenue", revenue)
            put("af_content_id", planId)
            put("af_currency", currency)
        })
    }

    fun sendRegistrationFinish() {
        logEvent("af_complete_registration", HashMap())
    }
}
