/*
 * Saves the last login channel's raw name in SharedPreferences and maps it back through
 * RegistrationChannel.from to a display name. With null preferences, writes are skipped and reads
 * return null.
 */
package com.lorderel.android.syreren.syreren_repository.login

import android.content.SharedPreferences
import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.syreren.syreren_repository.di.LoginMethodSharedPreference

class LoginMethodRepositoryImpl(
    @LoginMethodSharedPreference
    private val sharedPreference: SharedPreferences?
) : LoginMethodRepository {

    override fun setLastLoginMethod(registrationChannel: RegistrationChannel) {

        sharedPreference?.apply {
            edit().run {
                // Reads pass this stored raw name back to RegistrationChannel.from.
                val value = registrationChannel.rawName
                putString(LAST_LOGIN_METHOD, value)
                apply()
            }
        }
    }

    override fun getLastLoginMethodDiaplayName(): String? {
        // Null if nothing was saved or from finds no matching channel.
        return RegistrationChannel.from(lastLoginMethodKeyName)?.displayName
    }

    private val lastLoginMethodKeyName: String?
        get() = sharedPreference?.getString(LAST_LOGIN_METHOD, null)

    companion object {
        const val PREFERENCE_NAME = "login_method"

        private const val LAST_LOGIN_METHOD = "last_login_method"
    }
}
