/*
 * Holds the state of an AI search settings form: a free-text keyword, five optional setting slots
 * and a loading flag, each in its own StateFlow. Callers watch the slots through the get…Flow
 * methods and write them only through the setters. buildSearchTerms reads the current values at
 * call time and flattens them into one list of search strings. reset clears the keyword and all
 * slots but leaves loading alone.
 */
package app.ui.common

import app.binding5.StringIds
import app.datetime.ResourceHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AiSettingsViewModel(private val resourceUtil: ResourceHelper) {

    /**
     * An empty string means no keyword; keywordOrNull turns it into null for callers.
     */
    private val _keyword = MutableStateFlow("")

    private val _firstOption = MutableStateFlow<AiSettingItem?>(null)
    private val firstOptionFlow: StateFlow<AiSettingItem?> = _firstOption

    private val _secondOption = MutableStateFlow<AiSettingItem?>(null)
    private val secondOptionFlow: StateFlow<AiSettingItem?> = _secondOption

    private val _thirdOption = MutableStateFlow<AiSettingItem?>(null)
    private val thirdOptionFlow: StateFlow<AiSettingItem?> = _thirdOption

    private val _fourthOption = MutableStateFlow<AiSettingItem?>(null)
    private val fourthOptionFlow: StateFlow<AiSettingItem?> = _fourthOption

    private val _fifthOption = MutableStateFlow<AiSettingItem?>(null)
    private val fifthOptionFlow: StateFlow<AiSettingItem?> = _fifthOption

    private val _loading = MutableStateFlow(false)
    private val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * The loading flag is not touched here, so a showLoading still in effect stays shown after a
     * reset.
     */
    fun reset() {
        setKeyword("")
        setFirstOption(null)
        setSecondOption(null)
        setThirdOption(null)
        setFourthOption(null)
        setFifthOption(null)
    }

    fun hideLoading() {
        _loading.update { false }
    }

    fun showLoading() {
        _loading.update { true }
    }

    /**
     * Terms come out in a fixed order: keyword words first, then labels of slots one to five,
     * skipping null or empty labels. With keyword "spicy ramen", first label "Lunch" and the rest
     * null, the result is ["spicy", "ramen", "Lunch"].
     */
    fun buildSearchTerms(): List<String> {
        val terms = mutableListOf<String>()

        val firstLabel = firstOptionFlow.value?.label
        val secondLabel = secondOptionFlow.value?.label
        val thirdLabel = thirdOptionFlow.value?.label
        val fourthLabel = fourthOptionFlow.value?.label
        val fifthLabel = fifthOptionFlow.value?.label

        if (keyword.isNotEmpty()) {
            // Splits on single spaces, so "spicy ramen" becomes two separate terms.
            terms.addAll(keyword.split(" "))
        }
        if (!firstLabel.isNullOrEmpty()) {
            terms += firstLabel
        }
        if (!secondLabel.isNullOrEmpty()) {
            terms += secondLabel
        }
        if (!thirdLabel.isNullOrEmpty()) {
            terms += thirdLabel
        }
        if (!fourthLabel.isNullOrEmpty()) {
            // The fourth option's label is preceded by a fixed resource string.
            terms += resourceUtil.getString(StringIds.FOURTH_OPTION_PREFIX) + fourthLabel
        }
        if (!fifthLabel.isNullOrEmpty()) {
            terms += fifthLabel
        }
        return terms
    }

    private val keyword: String
        get() = _keyword.value

    /**
     * The private keyword getter hands back the raw string, while this public form maps "" to
     * null.
     */
    val keywordOrNull: String?
        get() = _keyword.value.let { if (it.isEmpty()) null else it }

    fun setKeyword(keyword: String) {
        _keyword.value = keyword
    }

    fun getFirstOptionFlow(): StateFlow<AiSettingItem?> = firstOptionFlow

    fun getSecondOptionFlow(): StateFlow<AiSettingItem?> = secondOptionFlow

    fun getThirdOptionFlow(): StateFlow<AiSettingItem?> = thirdOptionFlow

    fun getFourthOptionFlow(): StateFlow<AiSettingItem?> = fourthOptionFlow

    fun getFifthOptionFlow(): StateFlow<AiSettingItem?> = fifthOptionFlow

    fun getLoadingFlow(): StateFlow<Boolean> = loadingFlow

    /**
     * StateFlow skips equal values, and AiSettingItem is a data class, so setting an item with the
     * same value and label emits nothing new.
     */
    fun setFirstOption(value: AiSettingItem?) {
        _firstOption.value = value
    }

    fun setSecondOption(value: AiSettingItem?) {
        _secondOption.value = value
    }

    fun setThirdOption(value: AiSettingItem?) {
        _thirdOption.value = value
    }

    fun setFourthOption(value: AiSettingItem?) {
        _fourthOption.value = value
    }

    fun setFifthOption(value: AiSettingItem?) {
        _fifthOption.value = value
    }
}
