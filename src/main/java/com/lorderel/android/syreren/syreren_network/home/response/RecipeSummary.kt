/*
 * Moshi maps a recipe summary from JSON, turning snake_case keys into camelCase properties. The
 * nutritions list satisfies NutritionalInformationProvider. Cooking time text is read from the tag
 * group that matches a RecipeTagGroupType.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionalInformationProvider
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.RecipeAuthor
import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.data.model.StandardRecipeTagGroup
import com.squareup.moshi.Json
import com.lorderel.android.data.enums.RecipeTagGroupType

/**
 * Only recipeAuthor and consultantComment are nullable. Every other property is non-null in
 * Kotlin, including both lists.
 */
data class RecipeSummary(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "published_at") val publishedAt: String,
    @Json(name = "recipe_bookmarks_count") val recipeBookmarksCount: Int,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls,
    @Json(name = "is_published_recently") val isPublishedRecently: Boolean,
    @Json(name = "recipe_author") val recipeAuthor: RecipeAuthor?,
    @Json(name = "consultant_comment") val consultantComment: String?,
    @Json(name = "nutritions") override val nutritions: List<Nutrition>,
    @Json(name = "standard_recipe_tag_groups") val standardRecipeTagGroups: List<StandardRecipeTagGroup>,
) : NutritionalInformationProvider {
    // Tags of the first group whose id matches the given type, or null when no group matches
    fun getStandardRecipeTags(standardRecipeTagGroupId: RecipeTagGroupType): List<StandardRecipeTag>? {
        return standardRecipeTagGroups.find { it.id == standardRecipeTagGroupId.id }?.standard_recipe_tags
    }

    /**
     * This value is recomputed on every read. It finds the COOKINGTIME group and takes the name of
     * its first tag. It returns an empty string when no group matches or the group has no tags, so
     * callers never get null.
     */
    val recipeCookingTimeDetail: String get() = getStandardRecipeTags(RecipeTagGroupType.COOKINGTIME)?.firstOrNull()?.name ?: ""
}
