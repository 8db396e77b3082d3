/*
 * Reports whether a forced logout applies, delegating the check unchanged to the injected
 * repository.
 */
package auth.logout

import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository

class ForceLogoutChecker(private val forceLogoutRepository: ForceLogoutRepository) {
    fun isForceLogout(): Boolean {
        return forceLogoutRepository.isForceLogout()
    }
}
