/*
 * Contract exposing a records list header's texts and empty state as observable LiveData of
 * unspecified type.
 */
package com.lorderel.android.syreren.ui.common

import androidx.lifecycle.LiveData

interface RecordsListHeaderViewModel {

    fun getCaption(): LiveData<*>

    fun getTitle(): LiveData<*>

    fun getSubtitle(): LiveData<*>

    fun getEmptyState(): LiveData<*>

    fun getActionLabel(): LiveData<*>
}
