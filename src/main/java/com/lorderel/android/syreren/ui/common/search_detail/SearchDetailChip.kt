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

/**
 * A chip whose checked state is bound to a search detail in the repository.
 */
@AndroidEntryPoint
class SearchDetailChip(context: Context, attrs: AttributeSet) :
    Hilt_SearchDetailChip(context, attrs) {
    @Inject
    lateinit var repository: ApiSyrerenRepository
    /**
     * setDetail must run before setLifecyclerOwner, or these lateinit reads throw.
     */
    lateinit var detailKey: String
    lateinit var type: SearchDetailType
    fun setDetail(key: String, type: SearchDetailType) {
        this.detailKey = key
        this.type = type
    }

    /**
     * Sets the detail, resolving the type from its key.
     */
    fun setDetailFromKey(key: String, type: String) =
        setDetail(key, SearchDetailType.fromKey(type)!!)

    fun setLifecyclerOwner(lifecycleOwner: LifecycleOwner) {
        // The query yields the detail's row (its first column, the id) only while it is selected, and null otherwise.
        repository.selectIsSelectedFromKey(detailKey, type)
            .onEach { isChecked = it != null }
            .launchIn(lifecycleOwner.lifecycleScope)

        // The collection starts asynchronously, so repository-driven changes to isChecked also
        // fire this listener and write the same value back.
        setOnCheckedChangeListener { _, isChecked ->
            lifecycleOwner.lifecycleScope.launch {
                repository.updateIsSelectedFromKey(isChecked, detailKey, type)
            }
        }
    }
}
