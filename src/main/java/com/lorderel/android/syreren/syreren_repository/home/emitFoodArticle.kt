/*
 * Emits one fixed FoodArticleResponse describing a single food: a name, a photo map, a feature
 * text, five article items and five nutrition rows. It runs as a suspend extension on the
 * collector, so each call performs one emit and returns once the collector has handled it.
 */
package com.lorderel.android.syreren.syreren_repository.home

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionFormat
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticle
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItem
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItemCategory
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItemType
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleResponse
import com.lorderel.android.data.enums.NutrientType
import kotlinx.coroutines.flow.FlowCollector

/**
 * As an extension on FlowCollector<FoodArticleResponse>, it can only be called where such a
 * collector is the receiver, for example inside a flow { } block.
 */
suspend fun FlowCollector<FoodArticleResponse>.emitFoodArticle() {
  // FoodArticle and each FoodArticleItem are built positionally, so argument order must match
  // their constructors. The items are one CAUTION, two PRETREATMENT items with identical text that
  // differ only in their trailing number (1 and 2), and two PRESERVATION items split by type into
  // COLD and FREEZING, both ending in 0. The nutrition rows repeat the recipe summaries' values,
  // for example energy 261 kcal with zero fractional digits and salt 1.3 g with one.
  this.emit(
    FoodArticleResponse(
      data = FoodArticle(
        "食材名",
        0,
        PhotoUrls(
          mapOf(
            Pair("m", "https://img.dev.recipe-app.example/images/syreren_outside_recipes/m=true/17582.jpg"),
            Pair("220x220", "https://img.dev.recipe-app.example/images/syreren_outside_recipes/m=true/17582.jpg")
          )
        ),
        "食物繊維が多い カリウムが多い ビタミンDが多い お財布にやさしい",
        listOf(
          FoodArticleItem(
            0,
            FoodArticleItemCategory.CAUTION,
            FoodArticleItemType.DEFAULT,
            "冷凍すると水分がふくらみ、細胞壁が壊されることにより、うま味も栄養価もアップします。調理するときは解凍せず、凍ったままで調理することでビタミンの損失を防ぐことができます。",
            0
          ),
          FoodArticleItem(
            0,
            FoodArticleItemCategory.PRETREATMENT,
            FoodArticleItemType.DEFAULT,
            "汚れを濡らしたペーパータオルなどでふきとります（水で洗わないこと）。",
            1
          ),
          FoodArticleItem(
            0,
            FoodArticleItemCategory.PRETREATMENT,
            FoodArticleItemType.DEFAULT,
            "汚れを濡らしたペーパータオルなどでふきとります（水で洗わないこと）。",
            2
          ),
          FoodArticleItem(
            0,
            FoodArticleItemCategory.PRESERVATION,
            FoodArticleItemType.COLD,
            "ペーパータオルに包み、ジップ付きの袋に入れて野菜室で保存しましょう（目安:1週間）。",
            0
          ),
          FoodArticleItem(
            0,
            FoodArticleItemCategory.PRESERVATION,
            FoodArticleItemType.FREEZING,
            "生のまま、まるごと冷凍用保存袋に入れて保存しましょう（目安: 1ヶ月）。お好みの大きさにしてから保存しても便利です。",
            0
          )
        ),
        listOf(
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
        )
      )
    )
  )
}
