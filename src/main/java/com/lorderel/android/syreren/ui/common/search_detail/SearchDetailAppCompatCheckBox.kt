package com.lorderel.android.syreren.ui.common.search_detail

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchDetailAppCompatCheckBox(context: Context, attrs: AttributeSet) :
    Hilt_SearchDetailAppCompatCheckBox(context, attrs) {
    @Inject
    lateinit var repository: ApiSyrerenRepository
    private lateinit var detailKey: String
    private lateinit var type: SearchDetailType
    /**
     * Must run before setLifecycle, since the lateinit fields throw when read unset.
     */
    fun setDetail(key: String, type: SearchDetailType) {
        this.detailKey = key
        this.type = type
    }

    /**
     * Sets the detail, resolving the type from its key.
     */
    fun setDetailFromKey(key: String, type: String) = setDetail(key, SearchDetailType.fromKey(type)!!)

    /**
     * Binds the checked state to the repository within the lifecycle scope of [lifecycleOwner].
     */
    fun setLifecycle(lifecycleOwner: LifecycleOwner) {
        // The listener is set before the flow is collected, so repository updates to isChecked
        // also fire it and write back the same value.
        setOnCheckedChangeListener { _, isChecked -> lifecycleOwner.lifecycleScope.launch { repository.updateIsSelectedFromKey(isChecked, detailKey, type) } }
        // The query yields the detail's row (its first column, the id) only while it is selected, and null otherwise.
        repository.selectIsSelectedFromKey(detailKey, type)
            .onEach { isChecked = it != null }
            .launchIn(lifecycleOwner.lifecycleScope)
    }
}
