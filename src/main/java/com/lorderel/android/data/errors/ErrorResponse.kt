/*
 * Parcelable error body with snake_case fields. Two lookups pull one user-facing message from
 * error_messages: a general one, and a registration one that tries email, then uid, then the
 * general one.
 */
package com.lorderel.android.data.errors

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorResponse(
    val status_code: Int?,
    val error_code: Int?,
    val message: String?,
    val error_messages: Map<String, List<String>>?
) : Parcelable {

    companion object {
        const val REGISTRATION_ERROR_MESSAGE_PRIORITY_1_KEY = "email" // メールアドレス・UIDのエラーメッセージのkey
        const val REGISTRATION_ERROR_MESSAGE_PRIORITY_2_KEY = "uid"
    }

    fun getDisplayMessage(): String? {
        // Takes the first message under the first key in the map's iteration order; a null map or
        // an empty list yields null.
        val errorMessages = error_messages?.entries?.firstOrNull()?.value ?: return null
        return errorMessages.firstOrNull()
    }

    fun getRegistrationDisplayMessageByPriority() :String? {
        // 値を null 許容として扱い getOrDefault(key, null) を使えるようにする
        val errorMessages: Map<String, List<String>?>? = error_messages
        // A key counts only if its list is non-empty, so an empty email list moves on to uid.
        return if (!errorMessages?.getOrDefault(REGISTRATION_ERROR_MESSAGE_PRIORITY_1_KEY, null).isNullOrEmpty()) {
            errorMessages?.getOrDefault(REGISTRATION_ERROR_MESSAGE_PRIORITY_1_KEY, null)?.firstOrNull()
        } else if (!errorMessages?.getOrDefault(REGISTRATION_ERROR_MESSAGE_PRIORITY_2_KEY, null).isNullOrEmpty()) {
            errorMessages?.getOrDefault(REGISTRATION_ERROR_MESSAGE_PRIORITY_2_KEY, null)?.firstOrNull()
        } else {
            getDisplayMessage()
        }
    }
}
