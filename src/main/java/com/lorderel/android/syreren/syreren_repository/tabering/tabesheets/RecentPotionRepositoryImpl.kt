/*
 * Stores recent portion ratios as one comma-joined string under a single Preferences DataStore
 * key. Reads split that string and drop any piece that is not a float. Updates rewrite the string
 * inside a DataStore edit transaction, putting the new ratio first, removing its earlier copies
 * and keeping at most five.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the recent portions as their ratios in a DataStore, newest first, without repeats.
 */
class RecentPotionRepositoryImpl(
    private val context: Context,
) : RecentPotionRepository {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_NAME)

    private val recentPotionsKey = stringPreferencesKey(RECENT_EDITED_POTIONS_KEY)

    /**
     * An absent or empty string splits into one empty piece, which toFloatOrNull drops, giving an
     * empty list.
     */
    override fun getRecentEditedPotionList(): Flow<List<Potion>> = context.dataStore.data.map { preferences ->
        preferences[recentPotionsKey].orEmpty().split(SEPARATOR).mapNotNull { it.toFloatOrNull() }.map { Potion(it) }
    }

    /**
     * The read and the write happen inside one edit, so two concurrent updates cannot overwrite
     * each other's result.
     */
    override suspend fun updateRecentEditedPotionList(potion: Potion) {
        context.dataStore.edit { preferences ->
            val ratios = preferences[recentPotionsKey].orEmpty().split(SEPARATOR).mapNotNull { it.toFloatOrNull() }
            // Example: if '1.0,0.5,2.0' is stored, adding 0.5 gives '0.5,1.0,2.0'. With five
            // stored, a new ratio pushes out the last one. Matching uses exact float equality.
            preferences[recentPotionsKey] = (listOf(potion.ratio) + ratios.filter { it != potion.ratio })
                .take(MAX_RECENT_POTIONS)
                .joinToString(SEPARATOR)
        }
    }

    companion object {
        private const val DATA_STORE_NAME = "recent_potion"
        private const val RECENT_EDITED_POTIONS_KEY = "recent_edited_potions"
        private const val SEPARATOR = ","
        private const val MAX_RECENT_POTIONS = 5
    }
}
