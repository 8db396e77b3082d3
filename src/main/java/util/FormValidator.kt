package util

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.R

/**
 * Checks the texts of a form, held under each key: select the fields that must not be blank, set
 * the length limits, then validate, naming the field that must hold an email address. messages
 * then holds, for each key, its message with the field's label from getLabels(), or null when the
 * text passed.
 */
class FormValidator(
    private val texts: Map<String, MutableLiveData<String>>,
    private val resourceUtil: ResourceHelper,
) {
    private val labels = mutableMapOf<String, String>()
    val messages = mutableMapOf<String, String?>()
    private var required: List<String> = emptyList()
    private var limits: Map<String, Int> = emptyMap()

    fun getLabels(): MutableMap<String, String> = labels

    fun selectFields(vararg keys: String): FormValidator {
        required = keys.toList()
        return this
    }

    fun setLimits(limits: Map<String, Int>): FormValidator {
        this.limits = limits
        return this
    }

    fun validateField(emailKey: String): FormValidator {
        messages.clear()
        for ((key, live) in texts) {
            val text = live.value.orEmpty()
            messages[key] = when {
                key in required && text.isBlank() -> resourceUtil.getString(R.string.form_validator_required, labels[key])
                limits[key]?.let { text.length > it } == true -> resourceUtil.getString(R.string.form_validator_too_long, labels[key])
                key == emailKey && text.isNotBlank() && !Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() ->
                    resourceUtil.getString(R.string.form_validator_not_email, labels[key])
                else -> null
            }
        }
        return this
    }
}
