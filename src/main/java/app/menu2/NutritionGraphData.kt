/*
 * Builds per-nutrient display data for a circular intake graph. For each of the user's nutrition
 * standards, a factory looks up the matching nutrient in a menu, recipe, food or food-nutrition
 * list and wraps the standard's ranges with the found value and format. Each instance then sorts
 * the value into a status against the recommended and tolerant ranges, and derives formatted
 * texts, a unit label and view visibility flags. Every factory reads the first body profile, so
 * `first()` throws if the user has none.
 */
package app.menu2

import android.graphics.Color
import android.view.View.VISIBLE
import com.lorderel.android.data.extensions.format
import com.lorderel.android.data.model.IntakeRange
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionFormat
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.database.entity.FoodNutrition
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.new_menu.view.CircleGraphView

/**
 *
 * @see com.lorderel.android.syreren.new_menu.view.CircleGraphView を使用する UI 要素に
 * バインドし、栄養成分表示をするのに使用するデータ
 *
 */
data class NutritionGraphData(
    private val maxIntake: Float,
    private val recommend: IntakeRange,
    private val tolerant: IntakeRange,
    private val progress: Float,
    private val format: NutritionFormat,
    private val graphType: GraphType = GraphType.Menu,
    val title: String?,
) {
    /**
     * Computed once at construction from the three range inputs; the status visibility reads it.
     */
    val rangeStatus = NutritionStatus.fromProgress(recommend, tolerant, progress)

    val color = Color.parseColor("#333333")

    enum class GraphType {
        Recipe,
        Menu,
        Food
    }

    /**
     * Declared after `rangeStatus` because initializers run in order; passing the same status
     * keeps the graph and the status text in agreement.
     */
    val graphState = CircleGraphView.Data(
        maxIntake,
        recommend,
        tolerant,
        progress,
        graphType,
        rangeStatus
    )

    val maxText = maxIntake.format(format.rounding)

    val progressText = progress.format(format.rounding)

    /**
     * Only the Menu type appends " 以上", when `maxIntake` is below the recommended maximum. A null
     * maximum counts as infinity, so any finite `maxIntake` gets the suffix; e.g. maxIntake 50
     * with recommend.max 60 also gives "unit 以上".
     */
    val unitLabel = when (graphType) {
        GraphType.Menu -> {
            if (maxIntake < (recommend.max ?: Float.POSITIVE_INFINITY))
                "${format.unit} 以上"
            else
                format.unit
        }
        else -> {
            format.unit
        }
    }

    val titleVisibility: Int
        get() = when (title) {
            // `GONE` is the companion's own constant 8, since only `VISIBLE` is imported from
            // View.
            null -> GONE
            else -> VISIBLE
        }

    val graphVisibility: Int
        get() = when (graphType) {
            GraphType.Menu -> VISIBLE
            else -> GONE
        }

    /**
     * The status label shows only for the good state; every other status hides it.
     */
    val statusVisibility: Int
        get() = when (rangeStatus) {
            NutritionStatus.InRecommend -> VISIBLE
            else -> GONE
        }

    val unit = format.unit

    val labelVisibility: Int
        get() = when (graphType) {
            GraphType.Menu -> VISIBLE
            else -> GONE
        }

    /**
     * {[recommend]}: 推奨摂取量範囲
     * {[tolerant]}: 許容摂取量範囲
     * {[progress]}: 現在摂取量
     * Menu栄養成分表示ステータス算出
     *
     */
    enum class NutritionStatus(val label: String) {
        InRecommend("グッド"),
        InTolerantMax("やや多い"),
        InTolerantMin("やや不足"),
        OverMax("多い"),
        UnderMin("不足");

        companion object {
            fun fromProgress(
                recommend: IntakeRange,
                tolerant: IntakeRange,
                progress: Float
            ): NutritionStatus = when {
                // Branch order matters. With recommend 10..20 and tolerant 5..30, progress 25
                // fails the first three tests and lands in InTolerantMax, while 3 gives UnderMin.
                // A null tolerant max never yields OverMax, and a null tolerant min acts as 0.
                recommend.inRange(progress) -> InRecommend
                (tolerant.max ?: Float.POSITIVE_INFINITY) < progress -> OverMax
                (tolerant.min ?: 0f) > progress -> UnderMin
                (recommend.max
                    ?: Float.POSITIVE_INFINITY) <= progress && progress <= (tolerant.max
                    ?: Float.POSITIVE_INFINITY) -> InTolerantMax
                (tolerant.min ?: 0f) <= progress && progress <= (recommend.min
                    ?: Float.POSITIVE_INFINITY) -> InTolerantMin
                // anything not covered above counts as too little
                else -> UnderMin
            }
        }

    }


    companion object NutritionGraphFactory {
        /**
         * Holds the same value as Android's View.GONE, so the visibility getters return real view
         * constants.
         */
        const val GONE = 8
        /**
         * A null nutrient list becomes empty, so every graph gets progress 0 and a null title.
         */
        fun fromMenuFood(menuFood: MenuFood, me: Me): List<NutritionGraphData> =
            buildFromMenuNutritions(
                menuFood.nutritions ?: listOf(),
                me.user.body_profiles.first().nutritionStandards,
                GraphType.Food
            )

        fun fromMenu(menu: Menu, me: Me): List<NutritionGraphData> =
            buildFromMenuNutritions(
                menu.nutritions,
                me.user.body_profiles.first().nutritionStandards,
                GraphType.Menu
            )

        fun fromRecipe(recipe: Recipe, me: Me): List<NutritionGraphData> =
            buildFromMenuNutritions(
                recipe.nutritions,
                me.user.body_profiles.first().nutritionStandards,
                GraphType.Recipe
            )

        fun fromFoodNutritions(
            foodNutritions: List<FoodNutrition>,
            me: Me
        ): List<NutritionGraphData> =
            buildFromFoodNutritions(
                foodNutritions,
                me.user.body_profiles.first().nutritionStandards,
                GraphType.Food
            )


        /**
         * Output order and length follow `standards`, not `nutritions`. For duplicate names the
         * first match wins. A missing nutrient gives progress 0, an empty format and a null title,
         * which hides the title.
         */
        private fun buildFromMenuNutritions(
            nutritions: List<Nutrition>,
            standards: List<NutritionStandard>,
            graphType: GraphType
        ): List<NutritionGraphData> = standards.map { standard ->
            val target =
                nutritions.firstOrNull { it.name == standard.nutrition_name }
            NutritionGraphData(
                standard.max_intake,
                standard.recommended_intake_range,
                standard.tolerant_intake_range,
                target?.value ?: 0f,
                target?.format ?: NutritionFormat(
                    "", 0
                ),
                graphType,
                target?.name_label
            )
        }

        /**
         * Same matching as `buildFromMenuNutritions`, but reads the FoodNutrition field names
         * `nutritionFormat` and `nameLabel`.
         */
        private fun buildFromFoodNutritions(
            nutritions: List<FoodNutrition>,
            standards: List<NutritionStandard>,
            graphType: GraphType
        ): List<NutritionGraphData> = standards.map { standard ->
            val target =
                nutritions.firstOrNull { it.name == standard.nutrition_name }
            NutritionGraphData(
                standard.max_intake,
                standard.recommended_intake_range,
                standard.tolerant_intake_range,
                target?.value ?: 0f,
                target?.nutritionFormat ?: NutritionFormat(
                    "", 0
                ),
                graphType,
                target?.nameLabel
            )
        }
    }
}
