package app.meal

import com.lorderel.android.data.model.Evvevan

/** すべての記録に含まれる栄養素名（重複なし）。 */
fun List<Evvevan>.commonNutritionNames(): List<String> = this
    .flatMap { it.totalNutritions }
    .map { it.name }
    .filter { nutritionName ->
        // 記録のすべてに含まれる成分のみ残す。
        this.all { evvevan ->
            evvevan.totalNutritions.any { it.name == nutritionName }
        }
    }
    .distinct()
