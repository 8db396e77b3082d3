/*
 * Decides whether the login form is ready. It returns true only when the email is non-blank and
 * matches Android's email-address pattern, and the password is non-blank.
 */
package com.lorderel.android.syreren.registration.pre

import android.util.Patterns

internal object EmailFormValidator : (String?, String?) -> Boolean {
    override fun invoke(email: String?, password: String?): Boolean {
        val emailEmpty = email == null || email.isBlank()

        // Null or blank email returns false here, so the matcher below never receives null.
        return when (emailEmpty) {
            true -> {
                false
            }
            false -> {
                Patterns.EMAIL_ADDRESS.matcher(email).matches() && !(password == null || password.isBlank())
            }
        }
    }
}
