package email

import android.util.Patterns

/**
 * Checks an email address typed by the user: not blank and of the platform's address pattern.
 */
class ValidateEmailUseCase {
    fun validate(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
