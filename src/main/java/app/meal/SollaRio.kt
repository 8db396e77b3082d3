/*
 * Turns macronutrient grams into percentages of total energy, using 4 kcal per gram for protein
 * and carbohydrate and 9 for fat. The daily class replaces these computed ratios with given values
 * and adds intake ranges, while the record class keeps the computed ones.
 */
package app.meal

import com.lorderel.android.data.model.IntakeRange

/**
 * 三大栄養素（たんぱく質・脂質・炭水化物）のバランス。
 */
interface SollaRio {
    val protein: Float
    val fat: Float
    val carbohydrate: Float

    private fun proteinCalories(): Float = protein * 4

    private fun fatCalories(): Float = fat * 9

    private fun carbohydrateCalories(): Float = carbohydrate * 4

    /**
     * Example: protein 10, fat 10 and carbohydrate 20 give 40, 90 and 80 kcal, so protein is 40 /
     * 210 × 100 ≈ 19.0. When all three are zero the division is 0/0, and nan() turns the NaN into
     * 0.
     */
    val proteinRatio: Float
        get() = (proteinCalories() / (proteinCalories() + fatCalories() + carbohydrateCalories()) * 100).nan()

    val fatRatio: Float
        get() = (fatCalories() / (proteinCalories() + fatCalories() + carbohydrateCalories()) * 100).nan()

    val carbohydrateRatio: Float
        get() = (carbohydrateCalories() / (proteinCalories() + fatCalories() + carbohydrateCalories()) * 100).nan()

    /**
     * 食べ物を取っていないと、計算結果が NaN (Not a Number) になるので、補正します。
     */
    private fun Float.nan(): Float = if (isNaN()) 0f else this

    data class SollaRioGraphDailyNutrition(
        override val protein: Float,
        override val fat: Float,
        override val carbohydrate: Float,
        override val proteinRatio: Float,
        override val fatRatio: Float,
        override val carbohydrateRatio: Float,
        val proteinIntake: IntakeRange,
        val fatIntake: IntakeRange,
        val carbohydrateIntake: IntakeRange,
    ) : SollaRio

    data class SollaRioGraphRecordNutrition(
        override val protein: Float,
        override val fat: Float,
        override val carbohydrate: Float,
    ) : SollaRio
}
