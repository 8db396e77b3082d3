/*
 * Adds the values of every nutrition entry with the given name across all records, returning 0
 * when nothing matches.
 */
package app.meal

import com.lorderel.android.data.model.Evvevan

/**
 * @param nutritionName エネルギーやたんぱくなど
 * @return 記録たちの[nutritionName]を合計したもの
 */
fun List<Evvevan>.sumByName(
    nutritionName: String
): Float {
    return this
        .flatMap { it.totalNutritions }
        .filter { it.name == nutritionName }
        .map { it.value }
        .sum()
}
