/*
 * Builds the time-of-day graph from nutrients that appear in every record, summed per timing and
 * ordered by timing position. Nutrients with a standard become bars in standard order, and the
 * rest become plain groups. Both lists are computed once and returned by meals and snacks.
 */
package app.meal

import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.data.model.Evvevan

/**
 * 記録画面の時間帯別グラフ。
 *
 * [meals] 朝昼晩などを区別して目標と比較したグラフ。
 * [snacks] 摂取目安量のない栄養素を表示するだけのグラフ。
 */
class TimingNutritionGraph(
    tabesheets: List<Evvevan>,
    nutritionStandard: List<NutritionStandard>,
) : DayPlan {
    /**
     * A nutrient missing from any single record is dropped completely. Example: two records at one
     * timing with protein 5 and 7, plus one at another timing with 3, give protein → [12, 3],
     * sorted by position.
     */
    private val nutritionsByName = tabesheets
        .flatMap { evvevan ->
            evvevan.totalNutritions
                .filter { it.name in tabesheets.commonNutritionNames() }
                .map { TimingNutrition(evvevan.timing, it) }
        }
        .groupBy { it.nutrition.name }
        .mapValues { (_, evvevanTimingNutritions) ->
            evvevanTimingNutritions.groupBy { it.timing }
                // 同じ時間帯の栄養素を１つにまとめる。
                .map { it.value.reduce(::addNutrition) }
                .sortedWith(TimingPositionComparator())
        }

    /**
     * 朝昼晩のように時間帯で区切られたグラフ
     */
    private val entries: List<NutritionGraphUiState.BarGraph> = nutritionStandard.map {
        // A standard whose nutrient never appears still gets a bar with an empty list, so there is
        // exactly one bar per standard.
        NutritionGraphUiState.BarGraph(
            nutritionList = nutritionsByName[it.nutrition_name]?.toList().orEmpty(),
            nutritionStandard = it
        )
    }

    /**
     * 摂取目安量のない栄養素のグラフ
     */
    private val groups: List<NutritionGraphUiState.Default> = nutritionsByName
        .filterKeys { nutritionStandard.none { standard -> standard.nutrition_name == it } }
        .values
        .map { NutritionGraphUiState.Default(it.map(TimingNutrition::nutrition)) }

    override val meals: List<NutritionGraphUiState.BarGraph>
        get() = entries

    override val snacks: List<NutritionGraphUiState.Default>
        get() = groups

    /**
     * 同じ時間帯の２つの栄養素の値を合計する。
     */
    private fun addNutrition(
        first: TimingNutrition,
        second: TimingNutrition
    ): TimingNutrition {
        // Keeps the first item's timing and its other Nutrition fields and changes only value, so
        // reduce folds a timing's items into one total.
        val berryRecord = TimingNutrition(
            timing = first.timing,
            nutrition = first.nutrition.copy(value = first.nutrition.value + second.nutrition.value)
        )
        return berryRecord
    }

    /** 時間帯で［朝昼夕夜］グラフを並び替える */
    private class TimingPositionComparator : Comparator<TimingNutrition> {
        override fun compare(o1: TimingNutrition, o2: TimingNutrition): Int {
            return o1.timing.position.compareTo(o2.timing.position)
        }
    }
}
