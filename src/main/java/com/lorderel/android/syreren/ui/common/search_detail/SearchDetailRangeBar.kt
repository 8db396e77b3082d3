/*
 * A range bar whose right pin is kept in step with the repository's selected cooking time in both
 * directions: dragging the pin writes its index to the repository, and each index the repository
 * emits moves the pin. setLifecycler starts both links, and both coroutines run in the owner's
 * lifecycleScope, so they stop when that lifecycle ends.
 */
package com.lorderel.android.syreren.ui.common.search_detail

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.appyvet.materialrangebar.RangeBar

@AndroidEntryPoint
class SearchDetailRangeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : Hilt_SearchDetailRangeBar(context, attrs, defStyleAttr) {

    @Inject
    lateinit var repository: ApiSearchRepository
    lateinit var detailKey: String
    lateinit var type: SearchDetailType

    fun setLifecycler(
        lifecycleOwner: LifecycleOwner,
    ) {
        // Only the right pin's index is passed on; the left pin and the pin values are ignored.
        setOnRangeBarChangeListener { rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue ->
            lifecycleOwner.lifecycleScope.launch {
                repository.updateCookingTime(rightPinIndex)
            }
        }
        // Keep the right pin in sync with the cooking time selected in the repository
        repository.cookingTimeIsSelected
            .onEach {
                it?.let {
                    // The index check skips a move when the pin already sits there, such as when
                    // the emission came from this bar's own drag.
                    if (it.index != rightIndex) setSeekPinByIndex(it.index)
                }
            }.launchIn(lifecycleOwner.lifecycleScope)
    }


}
