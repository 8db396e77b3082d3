package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.data.enums.tabering.evvevan.Potion
import kotlinx.coroutines.flow.Flow

/**
 * The portions the user typed in by hand most recently, newest first.
 */
interface RecentPotionRepository {
    fun getRecentEditedPotionList(): Flow<List<Potion>>

    suspend fun updateRecentEditedPotionList(potion: Potion)
}
