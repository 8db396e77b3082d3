/*
 * Declares how the forced-logout status is set, cleared and queried.
 */
package com.lorderel.android.syreren.syreren_repository.logout

/**
 * 強制ログアウトのステータス保存先を表す
 */
interface ForceLogoutRepository {

    fun setForceLogout()

    fun clearForceLogout()

    fun isForceLogout(): Boolean
}
