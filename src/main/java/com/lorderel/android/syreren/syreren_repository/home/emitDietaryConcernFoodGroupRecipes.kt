/*
 * Builds one fixed DietaryConcernFoodGroupRecipesResponse and emits it into the caller's flow. The
 * response holds six recipe summaries generated from the index range 0..5. All six share the same
 * author, photo, five nutrition rows and two tag groups. Only the id, title, rating and featured
 * comment change with the index. The pagination object is filled positionally with zeros, two
 * nulls and three false flags. Each call performs exactly one emit.
 */
package com.lorderel.android.syreren.syreren_repository.home

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionFormat
import com.lorderel.android.data.model.Pagination
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.RecipeAuthor
import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.data.model.StandardRecipeTagGroup
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupRecipesResponse
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSummary
import com.lorderel.android.data.enums.CookingTimeRange
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.enums.RecipeTagGroupType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Declared as a suspend extension on FlowCollector so it can be called from inside a flow builder,
 * where emit must run in the collecting coroutine; calling it from a different coroutine context
 * would break the flow's context rule. It returns only after the collector has processed the
 * single emitted response.
 */
suspend fun FlowCollector<DietaryConcernFoodGroupRecipesResponse>.emitDietaryConcernFoodGroupRecipes() {
  // The range is inclusive, so data holds six items with ids 0 to 5, and rating is i * 10, so
  // recipe 3 gets 30 and recipe 5 gets 50. Nutrition rows keep the order energy, salt, protein,
  // potassium, phosphorus, with salt and potassium declaring one fractional digit and the rest
  // zero. The cooking-time group holds a single tag keyed by CookingTimeRange.LESS_THAN_30_MIN.
  // The second group builds seven tags from 0..6, each with a null key.
  this.emit(
    DietaryConcernFoodGroupRecipesResponse(
      pagination = Pagination(0, 0, 0, 0, null, null, false, false, false),
      data = (0..5).map { i ->
        RecipeSummary(
          id = i,
          title = "タイトル $i",
          description = "",
          rating = i * 10,
          photo_urls = PhotoUrls(
            mapOf(
              "m" to "https://img.dev.recipe-app.example/images/healthcare_recipes/m=true/10360.jpg?2016-10-24%2010:35:31%20+0900"
            )
          ),
          is_favorite = false,
          author = RecipeAuthor(
            5,
            null,
            "みどり食卓　管理栄養士",
            "患者さんやご家族が、病気の治療を続けながらも、毎日の食事が楽しみになるような「美味しそう」「食べてみたい」「作ってみよう」と思っていただけるようなレシピや工夫を考えています。",
            "",
            null,
            null,
            PhotoUrls(
              mapOf(
                "m" to "https://img.dev.recipe-app.example/images/syreren_recipe_authors/m=true/5.jpg?2017-12-27%2017:23:10%20+0900"
              )
            )
          ),
          featured_comment = "レシピ $i の説明文です。",
          nutrition = listOf(
            Nutrition(
              key = NutrientType.ENERGY.key,
              text = "エネルギー",
              value_format = NutritionFormat(unit = "kcal", fractional_digits = 0),
              value = 261.0f
            ),
            Nutrition(
              key = NutrientType.SALT.key,
              text = "食塩相当量",
              value_format = NutritionFormat(unit = "g", fractional_digits = 1),
              value = 1.3f
            ),
            Nutrition(
              key = NutrientType.PROTEIN.key,
              text = "たんぱく質",
              value_format = NutritionFormat(unit = "g", fractional_digits = 0),
              value = 13.5f
            ),
            Nutrition(
              key = NutrientType.POTASSIUM.key,
              text = "カリウム",
              value_format = NutritionFormat(unit = "mg", fractional_digits = 1),
              value = 437.0f
            ),
            Nutrition(
              key = NutrientType.PHOSPHORUS.key,
              text = "リン",
              value_format = NutritionFormat(unit = "mg", fractional_digits = 0),
              value = 156.0f
            )
          ),
          tag_groups = listOf(
            StandardRecipeTagGroup(
              RecipeTagGroupType.COOKINGTIME.id,
              "",
              false,
              "",
              "",
              listOf(
                StandardRecipeTag(
                  0,
                  "manual",
                  "30分以内",
                  CookingTimeRange.LESS_THAN_30_MIN.key,
                  null,
                  null,
                  0,
                  "2020-07-29T17:23:04.000+09:00",
                  "2020-07-29T17:23:04.000+09:00"
                )
              )
            ),
            StandardRecipeTagGroup(
              RecipeTagGroupType.EASYPOINT.id,
              "",
              false,
              "",
              "",
              (0..6).map { n ->
                StandardRecipeTag(
                  n,
                  "",
                  "お手軽ポイント $n",
                  null,
                  null,
                  null,
                  0,
                  "",
                  ""
                )
              }
            )
          )
        )
      }
    )
  )
}
