/*
 * Persists three show flags for prompts about AI recommended menus with recipes, each true until
 * false is saved. The two dialog flags live in an injected SharedPreferences that may be null, in
 * which case reads return true and saves do nothing. The tooltip flag lives in a preferences
 * DataStore reached through a Context extension, is written by a suspend edit and is read only
 * through a Flow.
 */
package com.lorderel.android.syreren.syreren_repository.menu

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.lorderel.android.syreren.syreren_repository.di.AiRecommendedMenuWithRecipeInduceSharedPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AiRecommendedMenuWithRecipeInduceRepositoryImpl(
    @AiRecommendedMenuWithRecipeInduceSharedPreference private val sharedPreference: SharedPreferences?,
    private val context: Context
) : AiRecommendedMenuWithRecipeInduceRepository {
    companion object {
        const val PREFERENCE_NAME = "ai_recommended_menu_with_recipe_induce"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_SEARCH_RESULT_KEY =
            "is_show_ai_recommended_menu_with_recipe_induce_dialog_for_search_result"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_FAVORITE_KEY =
            "is_show_ai_recommended_menu_with_recipe_induce_dialog_for_favorite"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE = true

        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_KEY =
            "is_show_ai_recommended_menu_with_recipe_induce_tool_tip_for_recipe"
        const val IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_DEFAULT_VALUE = true
        const val DATA_STORE_NAME = "ai_recommended_menu_with_recipe_induce"
    }

    /**
     * Typed DataStore key built from the tooltip key string; the flow below and the suspend save
     * both use this same instance, so they always address the same entry.
     */
    private val isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe =
        booleanPreferencesKey(IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_KEY)

    private val Context.dataStore by preferencesDataStore(name = DATA_STORE_NAME)

    /**
     * Built once at construction but reads nothing until collected; every new preferences
     * snapshot, including ones caused by other keys in the same store, maps to the tooltip flag,
     * or to true when the key is absent.
     */
    private val isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipeFlow = context.dataStore.data.map {
        it[isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe] ?: IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_TOOL_TIP_FOR_RECIPE_DEFAULT_VALUE
    }

    /**
     * The default appears twice: getBoolean returns it when the key was never written, and the
     * elvis returns it when no SharedPreferences was injected. For example, a fresh install reads
     * true, and after saving false it reads false.
     */
    override fun isShowAiRecommendedMenuWithRecipeInduceDialogForFavorite(): Boolean {
        return sharedPreference?.getBoolean(
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_FAVORITE_KEY,
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
        ) ?: IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
    }

    override fun isShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(): Boolean {
        return sharedPreference?.getBoolean(
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_SEARCH_RESULT_KEY,
            IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
        ) ?: IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_DEFAULT_VALUE
    }

    override fun isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipeFlow(): Flow<Boolean> {
        return isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipeFlow
    }

    /**
     * The core-ktx edit block applies rather than commits by default, so the in-memory value
     * changes at once and the disk write happens in the background.
     */
    override fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForFavorite(value: Boolean) {
        sharedPreference?.let {
            it.edit {
                putBoolean(IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_FAVORITE_KEY, value)
            }
        }
    }

    override fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(value: Boolean) {
        sharedPreference?.let { preference ->
            preference.edit {
                putBoolean(IS_SHOW_AI_RECOMMENDED_MENU_WITH_RECIPE_INDUCE_DIALOG_FOR_SEARCH_RESULT_KEY, value)
            }
        }
    }

    /**
     * Suspends until DataStore has written the change; collectors of the flow above then receive
     * the new value.
     */
    override suspend fun saveIsShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe(value: Boolean) {
        context.dataStore.edit { preference ->
            preference[isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe] = value
        }
    }
}
