package com.lorderel.android.syreren.usecase

import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepository
import javax.inject.Inject

/**
 * Reads and records the login method last used on this device.
 */
class GetLastLoginMethodUseCase @Inject constructor(
    private val loginMethodRepository: LoginMethodRepository
) {
    /**
     * Display name of the last login method, or null when none has been stored.
     */
    val lastLoginMethod: String?
        get() = loginMethodRepository.getLastLoginMethodDiaplayName()

    operator fun invoke(registrationChannel: RegistrationChannel) =
        loginMethodRepository.setLastLoginMethod(registrationChannel)
}
