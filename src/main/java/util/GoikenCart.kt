package util

import androidx.lifecycle.MutableLiveData
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.R

/**
 * Checks the texts held under each key: select a key, then add its length limit; results then
 * holds an error message for that key, or null when the text is not blank and within the limit.
 * items holds the display name of each key, used in the messages.
 */
class GoikenCart(
    private val texts: Map<String, MutableLiveData<String>>,
    private val resourceUtil: ResourceHelper
) {
    val items = mutableMapOf<String, String>()
    val results = mutableMapOf<String, String?>()
    private var selectedKey: String? = null

    fun select(key: String): GoikenCart {
        selectedKey = key
        return this
    }

    fun add(limits: Map<String, Int>): GoikenCart {
        val key = selectedKey ?: return this
        val limit = limits[key] ?: return this
        val text = texts[key]?.value.orEmpty()
        val name = items[key] ?: key
        results[key] = when {
            text.isBlank() -> resourceUtil.getString(R.string.goiken_cart_required, name)
            text.length > limit -> resourceUtil.getString(R.string.goiken_cart_too_long, name, limit)
            else -> null
        }
        return this
    }
}
