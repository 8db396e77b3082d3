/*
 * Stores on/off flags that decide whether feature promotions, a tooltip and two dialogs should
 * appear. Two Preferences DataStores hold the bookmark promotion flag and the recipe tooltip flag.
 * Their values are read as Flows and written by suspending edits. An optional SharedPreferences
 * holds the favorite and search result dialog flags, which are read and written synchronously.
 * Each flag lives in one store only, so a save affects only that store's readers.
 */
package com.lorderel.android.syreren.syreren_repository.common

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.lorderel.android.syreren.syreren_repository.di.AiRecommendedMenuWithRecipeInduceSharedPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * When sharedPreference is null, both dialog getters return true and both dialog savers do
 * nothing.
 */
class NewFeaturePromotionRepositoryImpl(
    @AiRecommendedMenuWithRecipeInduceSharedPreference private val sharedPreference: SharedPreferences?,
    private val context: Context,
) : NewFeaturePromotionRepository {

    // The delegates must be initialized before the flows below read from them.
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME
    )

    /**
     * Re-emits after every edit of this store. An absent key yields false, so the promotion counts
     * as unshown until true is saved at 56. A key built from the same name compares equal, so this
     * lookup matches the write at 58.
     */
    override fun getHasShownBookmarkBoxPromotion(): Flow<Boolean> = context.dataStore.data.map {
        it[booleanPreferencesKey(HAS_SHOWN_BOOKMARK_BOX_PROMOTION_KEY)] ?: HAS_SHOWN_BOOKMARK_BOX_PROMOTION_DEFAULT_VALUE
    }

    /**
     * This is a separate file from dataStore, so editing the tooltip flag does not make the
     * bookmark flow re-emit.
     */
    private val Context.dataStoreForAiRecommendedMenu: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME_FOR_AI_MENU
    )

    /**
     * Built once and shared by the flow at 36 and the save at 74, so both address the same entry.
     */
    private val isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe = booleanPreferencesKey(IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_KEY)

    override fun isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipeFlow(): Flow<Boolean> =
        context.dataStoreForAiRecommendedMenu.data.map {
            // An absent key yields true: the tooltip stays shown until false is saved.
            it[isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe]
                ?: IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_DEFAULT_VALUE
        }

    /**
     * There are two fallbacks to true. getBoolean returns it when the key is absent, and the elvis
     * returns it when sharedPreference is null.
     */
    override fun isShowAiRecommendedMenuWithRecipeInduceDialogForFavorite(): Boolean {
        return sharedPreference?.getBoolean(
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_FAVORITE_KEY,
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
        ) ?: IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
    }

    /**
     * This works like the favorite getter but uses its own key, so the two dialog flags change
     * independently.
     */
    override fun isShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(): Boolean {
        return sharedPreference?.getBoolean(
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_SEARCH_RESULT_KEY,
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
        ) ?: IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
    }

    /**
     * Suspends until the edit is committed, after which the flow at 26 emits the new value.
     */
    override suspend fun saveHasShownBookmarkBoxPromotion(value: Boolean) {
        context.dataStore.edit {
            it[booleanPreferencesKey(HAS_SHOWN_BOOKMARK_BOX_PROMOTION_KEY)] = value
        }
    }

    /**
     * core-ktx edit applies by default, so the value is visible to the getter at once while the
     * disk write happens asynchronously.
     */
    override fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForFavorite(value: Boolean) {
        sharedPreference?.edit {
            putBoolean(IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_FAVORITE_KEY, value)
        }
    }

    override fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(value: Boolean) {
        sharedPreference?.edit {
            putBoolean(IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_SEARCH_RESULT_KEY, value)
        }
    }

    /**
     * After this completes, the flow at 36 emits the saved value.
     */
    override suspend fun saveIsShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe(value: Boolean) {
        context.dataStoreForAiRecommendedMenu.edit {
            it[isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe] = value
        }
    }

    /**
     * Defaults are applied only when a key is read and is never written back to a store.
     */
    companion object {
        const val DATA_STORE_NAME = "new_feature_promotion"
        const val DATA_STORE_NAME_FOR_AI_MENU = "ai_recommended_menu_with_recipe_induce"
        const val HAS_SHOWN_BOOKMARK_BOX_PROMOTION_KEY = "has_shown_bookmark_box_promotion"
        const val HAS_SHOWN_BOOKMARK_BOX_PROMOTION_DEFAULT_VALUE = false

        const val PREFERENCE_NAME_FOR_AI_MENU = "ai_recommended_menu_with_recipe_induce"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_FAVORITE_KEY = "is_show_ai_recommended_menu_with_recipe_induce_dialog_for_favorite"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_SEARCH_RESULT_KEY = "is_show_ai_recommended_menu_with_recipe_induce_dialog_for_search_result"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE = true

        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_KEY = "is_show_ai_recommended_menu_with_recipe_induce_tool_tip_for_recipe"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_DEFAULT_VALUE = true
    }
}
