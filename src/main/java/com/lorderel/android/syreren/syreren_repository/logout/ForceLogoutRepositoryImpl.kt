/*
 * Keeps a forced-logout flag in SharedPreferences: setForceLogout stores true, clearForceLogout
 * removes the key, and isForceLogout reads a missing key or null preferences as false.
 */
package com.lorderel.android.syreren.syreren_repository.logout

import android.content.SharedPreferences
import com.lorderel.android.syreren.syreren_repository.di.ForceLoginSharedPreference
import logging.Logger

class ForceLogoutRepositoryImpl(
    @ForceLoginSharedPreference
    private val sharedPreference: SharedPreferences?
) : ForceLogoutRepository {

    override fun setForceLogout() {
        Logger.log("setForceLogout start")
        sharedPreference?.apply {
            edit().run {
                putBoolean(IS_FORCE_LOGOUT, true)
                // apply makes the flag visible to isForceLogout at once but writes it to disk in
                // the background.
                apply()
            }
        }
        Logger.log("setForceLogout end")
    }

    override fun clearForceLogout() {
        Logger.log("clearForceLogout")
        sharedPreference?.apply {
            edit().run {
                remove(IS_FORCE_LOGOUT)
                // commit writes synchronously, so the removal is on disk before the method
                // returns.
                commit()
            }
        }
    }

    override fun isForceLogout(): Boolean {
        return sharedPreference?.getBoolean(IS_FORCE_LOGOUT, false) ?: false
    }

    companion object {
        const val PREFERENCE_NAME = "force_logout"

        private const val IS_FORCE_LOGOUT = "is_force_logout"
    }
}
