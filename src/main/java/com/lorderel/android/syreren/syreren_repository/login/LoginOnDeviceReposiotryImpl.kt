/*
 * Stores a boolean flag in SharedPreferences that marks the user as registered on this device, and
 * this class only ever sets it to true.
 */
package com.lorderel.android.syreren.syreren_repository.login

import android.content.SharedPreferences
import com.lorderel.android.syreren.syreren_repository.di.LoginOnDeviceSharedPreference

class LoginOnDeviceReposiotryImpl(
    @LoginOnDeviceSharedPreference
    private val sharedPreference: SharedPreferences?
) : LoginOnDeviceReposiotry {
    override fun isLoginOnDevice(): Boolean {
        // False when the flag was never written or the preferences are null.
        return sharedPreference?.getBoolean(IS_LOGIN_ON_DEVICE, false) ?: false
    }

    override fun setIsLoginOnDevice() {
        sharedPreference?.apply {
            edit().apply {
                putBoolean(IS_LOGIN_ON_DEVICE, true)
                apply()
            }
        }
    }

    companion object {
        const val PREFERENCE_NAME = "login_on_device"

        private const val IS_LOGIN_ON_DEVICE = "is_login_on_device"
    }
}
