/*
 * Links the detailed-search UI and RecipesParams: showSearchDetailChips renders SearchDetail items
 * as chips, buildSearchSummary turns RecipesParams into one readable SpannableString with excluded
 * keywords tinted, and buildRecipesParams sorts selected SearchDetail entries by type into a new
 * RecipesParams.
 */
package app.formatting

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.databinding2.SearchDetailChipBinding
import app.datetime.ResourceHelper
import com.google.android.material.chip.ChipGroup
import com.lorderel.android.syreren.database.entity.CookingTime
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.database.entity.SearchQuery
import com.lorderel.android.syreren.device.model.CookingMethod
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.util.toAllergenList
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip
import com.lorderel.android.data.enums.CookingTimeRange
import model.items.Symptom
import res.ColorIds

/**
 * 詳細検索画面表示用のチップ群を詰める
 */
fun ChipGroup.showSearchDetailChips(
    items: List<SearchDetail>,
    lifecycleOwner: LifecycleOwner
) {
    // Existing chips are removed first, so repeated calls replace the group's contents instead of
    // appending.
    removeAllViews()

    val chipList = items.map { item ->
        val factory = LayoutInflater.from(context)
        // Not attached on inflation; every chip is built first and added in the loop below.
        val binding: SearchDetailChipBinding = SearchDetailChipBinding.inflate(
            factory, this, false
        )
        binding.setItem(item)
        binding.lifecycleOwner = lifecycleOwner

        // The layout root is cast to SearchDetailChip; any other root type throws
        // ClassCastException.
        val chip = binding.root as SearchDetailChip
        chip.setDetailFromKey(item.key, item.type)
        chip.setLifecyclerOwner(lifecycleOwner)
        chip
    }

    chipList.forEach {
        addView(it)
    }
}

/**
 * 検索条件を表示用の文字列にまとめ、除外キーワード部分を色付けして返す。
 */
fun buildSearchSummary(
    params: RecipesParams,
    resourceUtil: ResourceHelper
): SpannableString? {

    val symptoms =
        params.symptoms.joinToString("、") {
            it.title
        }

    // Allergen names plus, when present, the whole negativeKeywords string are joined with "・",
    // e.g. A, B and keyword C give "A・B・C".
    val allergens =
        params.allergen.map { it.name }.toMutableList().also {
            if (params.negativeKeywords.isNotEmpty()) {
                it.add(params.negativeKeywords)
            }
        }.joinToString("・")

    val cookingTimes =
        params.cookingTimes.joinToString("、") {
            it.label
        }

    val cookingMethods =
        params.cookingMethodFeatures.joinToString("、") {
            it.name
        }

    val wideCategories =
        params.wideCategories.joinToString("、") {
            it.name
        }

    val feelings =
        params.feelings.joinToString("、") {
            it.name
        }

    val scenes =
        params.scenes.joinToString("、") {
            it.name
        }

    val themeTitle = params.theme?.title

    val queryList = mutableListOf<String>().also {
        val query = params.query
        it.add(query)
        if (allergens.isNotEmpty()) {
            it.add("${allergens}を含まない")
        }
        it.add(symptoms)
        it.add(scenes)
        // A selection equal to the MORE_THAN_60_MIN label is left out, the same range
        // buildRecipesParams uses as its fallback.
        if (cookingTimes != CookingTimeRange.MORE_THAN_60_MIN.label) {
            it.add(cookingTimes)
        }
        it.add(cookingMethods)
        it.add(wideCategories)
        it.add(feelings)
        it.add(themeTitle ?: "")
    }

    // Empty parts, such as a blank query or missing theme, are filtered out so no doubled
    // separators appear.
    val result = SpannableString(queryList.filter { it.isNotEmpty() }.joinToString("、"))

    // Both positions are first occurrences; e.g. "うどん、卵を含まない" gives start 4 and end 5, so the span
    // covers just "卵", and it is skipped unless start comes before end.
    val start = result.indexOf(allergens)
    val end = result.indexOf("を含まない")

    if (allergens.isNotEmpty()) {
        if (start < end && start > -1 && end < result.length) {
            result.setSpan(
                ForegroundColorSpan(resourceUtil.getColor(ColorIds.EXCLUDED_KEYWORD)),
                start,
                end,
                0
            )
        }
    }

    // Null rather than an empty string when every part was empty.
    return if (result.isEmpty()) {
        null
    } else {
        result
    }
}

/**
 * 選択された検索条件から再検索用のパラメータを構築して返す
 */
fun buildRecipesParams(
    query: SearchQuery?,
    negativeQuery: SearchQuery?,
    selected: List<SearchDetail>,
    cookingTime: CookingTime,
    params: RecipesParams?
): RecipesParams {
    val symptoms = selected.filter {
        it.type == SearchDetailType.SYMPTOM.rawName
    }
    val physicalConditions = selected.filter {
        it.type == SearchDetailType.PHYSICAL.rawName
    }
    val nutritionCondition = selected.filter {
        it.type == SearchDetailType.NUTRITION.rawName
    }
    val allergens = selected.filter {
        it.type == SearchDetailType.ALLERGEN.rawName
    }
    val cookingMethods = selected.filter {
        it.type == SearchDetailType.COOKINGMETHOD.rawName
    }

    // Exactly one range is set; an unknown key falls back to MORE_THAN_60_MIN.
    val cookingTimes = listOf(CookingTimeRange.fromKey(cookingTime.key) ?: CookingTimeRange.MORE_THAN_60_MIN)

    val scenes = selected.filter {
        it.type == SearchDetailType.MEALTIMING.rawName
    }

    val wideCategories = selected.filter {
        it.type == SearchDetailType.MEALCATEGORY.rawName
    }

    val feelings = selected.filter {
        it.type == SearchDetailType.MEALFEELING.rawName
    }

    // The previous params go to the builder, then each listed field is set from the selection;
    // null search queries become empty strings.
    return RecipesParams.Builder.newInstance(params)
        .query(query?.query ?: "")
        .negativeKeyWord(negativeQuery?.query ?: "")
        .symptoms(
            (symptoms + physicalConditions + nutritionCondition).map {
                Symptom(it.key, it.title, it.description)
            }
        )
        .allergen(allergens.toAllergenList())
        .cookingMethod(
            cookingMethods.map { cookingMethod ->
                CookingMethod(
                    cookingMethod.key,
                    cookingMethod.title,
                    cookingMethod.font ?: ""
                )
            }
        )
        .cookingTimes(cookingTimes)
        .scenes(scenes)
        .wideCategories(wideCategories)
        .feelings(feelings)
        .build()
}
