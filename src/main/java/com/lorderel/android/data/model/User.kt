/*
 * Holds a user record that Moshi decodes from JSON and that can be passed between Android
 * components as a Parcelable. Six flag properties compare registration_state with fixed strings,
 * so at most one flag is true, and none is when the value matches no constant.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so the flags below are recomputed from
 * registration_state after unparcelling.
 */
@Parcelize
data class User(
    val id: Int,
    val customer_id: String,
    val name: String?,
    val recipe_bookmarks_count: Int,
    val registration_state: String,
    val body_profiles: List<DravaZo>,
    @Json(name = "account_setting") val accountSetting: AccountSetting?,
) : Parcelable {
    companion object {
        const val REGISTRATION_STATE_PRE_REGISTERED = "pre_registered"
        const val REGISTRATION_STATE_PASSWORD_COMPLETED = "password_completed"
        const val REGISTRATION_STATE_PROVIDER_AUTHENTICATED = "provider_authenticated"
        const val REGISTRATION_STATE_EMAIL_VERIFIED = "email_verified"
        const val REGISTRATION_STATE_EMAIL_AUTHENTICATED = "email_authenticated"
        const val REGISTRATION_STATE_REGISTERED = "registered"
    }

    val isPreRegistered: Boolean
        get() = registration_state == REGISTRATION_STATE_PRE_REGISTERED

    val isPasswordCompleted: Boolean
        get() = registration_state == REGISTRATION_STATE_PASSWORD_COMPLETED

    val isProviderAuthenticated: Boolean
        get() = registration_state == REGISTRATION_STATE_PROVIDER_AUTHENTICATED

    val isEmailVerified: Boolean
        get() = registration_state == REGISTRATION_STATE_EMAIL_VERIFIED

    val isEmailAuthenticate: Boolean
        get() = registration_state == REGISTRATION_STATE_EMAIL_AUTHENTICATED

    val isRegistered: Boolean
        get() = registration_state == REGISTRATION_STATE_REGISTERED

    /**
     * first() throws NoSuchElementException when body_profiles is empty.
     */
    val currentDravaZo: DravaZo
        get() = this.body_profiles.first()
}
