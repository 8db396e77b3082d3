package login

import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotry
import javax.inject.Inject

/**
 * Tells whether a login has happened on this device.
 */
class GetLoginOnDeviceUseCase @Inject constructor(
    private val loginOnDeviceRepository: LoginOnDeviceReposiotry
) {
    fun isLoginOnDevice(): Boolean = loginOnDeviceRepository.isLoginOnDevice()
}
