/*
 * Builds the meal nutrition summary once, at construction, from the given evvevan sheets. Each
 * sheet's nutritions and otherNutritions are summed per name separately, keeping only names from
 * commonNutritionNames, then tagged with their provider and grouped by name. Names that have a
 * standard become bar graphs in the standards' order, and the rest become default lists ordered by
 * their place in commonNutritionNames. The getters return these precomputed lists.
 */
package app.meal

import com.lorderel.android.data.enums.tabering.nutritionprovider.NutritionProvider
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.data.model.Evvevan

class NutritionSummary(
    private val tabesheets: List<Evvevan>,
    nutritionStandard: List<NutritionStandard>,
) : DayPlan {
    /**
     * Kept apart from the LordeRel sums so each provider adds its own entry per name.
     */
    private val otherNutritions = tabesheets.flatMap { ts ->
        ts.otherNutritions
    }.mergeByName().map { nutrition ->
        ProviderNutrition(NutritionProvider.Other, nutrition)
    }
    private val lordeRelNutritions = tabesheets.flatMap { ts ->
        ts.nutritions
    }.mergeByName().map { nutrition ->
        ProviderNutrition(NutritionProvider.LordeRel, nutrition)
    }
    /**
     * Each name holds at most one LordeRel and one Other entry, LordeRel first.
     */
    private val nutritionsByName = (lordeRelNutritions + otherNutritions).groupBy {
        it.nutrition.name
    }
    /**
     * A standard with no matching data still gets a bar, with an empty list.
     */
    private val barGraphs = nutritionStandard.map { ns ->
        val entry = nutritionsByName.get(ns.nutrition_name)?.toList() ?: emptyList()
        NutritionGraphUiState.BarGraph(entry, ns)
    }
    private val defaultGraphs = nutritionsByName.filterKeys { key ->
        nutritionStandard.none { it.nutrition_name == key }
    }.values.map { entry ->
        NutritionGraphUiState.Default(entry.map { it.nutrition })
    }.sortedWith(object : Comparator<NutritionGraphUiState.Default> {
        override fun compare(
            o1: NutritionGraphUiState.Default?,
            o2: NutritionGraphUiState.Default?
        ): Int {
            // compareValues puts a null side first; otherwise a lower index in
            // commonNutritionNames sorts earlier.
            return compareValues(
                o1?.let {
                    tabesheets.commonNutritionNames().indexOf(
                        it.nutritionList.first().name
                    )
                },
                o2?.let {
                    tabesheets.commonNutritionNames().indexOf(
                        it.nutritionList.first().name
                    )
                }
            )
        }
    })

    override val meals: List<NutritionGraphUiState.BarGraph> get() {
        return barGraphs
    }

    override val snacks: List<NutritionGraphUiState.Default> get() {
        return defaultGraphs
    }

    /**
     * Same-named entries are folded with plus, so 12.0 and 8.0 give one 20.0 entry that keeps the
     * first entry's other fields.
     */
    private fun Iterable<Nutrition>.mergeByName() =
        this.filter {
            tabesheets.commonNutritionNames().contains(it.name)
        }.groupBy { it.name }
            .values.map { entry -> entry.reduce { acc, nutrition -> acc + nutrition } }

    private operator fun Nutrition.plus(another: Nutrition): Nutrition {
        return copy(value = this.value + another.value)
    }
}
