/*
 * Declares storage for the last login method and reading back its display name.
 */
package com.lorderel.android.syreren.syreren_repository.login

import com.lorderel.android.data.enums.RegistrationChannel

/**
 * ログインメソッドの保存先を表す
 */
interface LoginMethodRepository {

    fun setLastLoginMethod(registrationChannel: RegistrationChannel)

    fun getLastLoginMethodDiaplayName(): String?

}
