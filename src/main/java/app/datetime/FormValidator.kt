package app.datetime

import android.util.Patterns
import androidx.lifecycle.LiveData
import com.lorderel.android.syreren.R

/**
 * Checks the texts of a form, held under each key: validate a key, then chain its checks; errors
 * then holds, for that key, a message format that takes the field's label (%s), or nothing when
 * the text passed. labels holds each key's display name.
 */
class FormValidator(
    private val fields: Map<String, LiveData<String>>,
    private val resourceUtil: ResourceHelper,
) {
    val labels = mutableMapOf<String, String>()
    val errors = mutableMapOf<String, String>()

    /** Starts the checks of one field: its earlier error is cleared. */
    fun validate(key: String): Check {
        errors.remove(key)
        return Check(key)
    }

    inner class Check(private val key: String) {
        private val text get() = fields[key]?.value.orEmpty()

        /** The text is at most the limit given for this key. */
        fun maxLength(limits: Map<String, Int>): Check {
            val limit = limits[key] ?: return this
            if (errors[key] == null && text.length > limit) errors[key] = resourceUtil.getString(R.string.form_validator_too_long)
            return this
        }

        /** The text of [emailKey] is an email address. */
        fun emailFormat(emailKey: String): Check {
            val value = fields[emailKey]?.value.orEmpty()
            if (errors[emailKey] == null && !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                errors[emailKey] = resourceUtil.getString(R.string.form_validator_not_email)
            }
            return this
        }
    }
}
