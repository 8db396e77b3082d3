/*
 * Carries recipe search filter values between RecipesParams instances. The secondary constructor
 * reads the seven values out of a params object. applyTo writes them onto a builder made from
 * given params, or from the default when those are null.
 */
package recipesearch

import com.lorderel.android.data.data.NutritionSort
import com.lorderel.android.data.enums.CookingTimeRange
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.orDefault
import model.items.Symptom

class RecipeFilterState(
    private val negativeKeyword: String,
    private val nutritionSort: NutritionSort,
    private val nutritionSortOrder: Order,
    private val cookingTimes: List<CookingTimeRange>,
    private val symptoms: List<Symptom>,
    private val checkMenuStageLimit: Boolean,
    private val sort: SearchSort?,
) {
    /**
     * A null params still yields a full result, because orDefault supplies the base before the
     * seven filter values are set on its builder.
     */
    fun applyTo(params: RecipesParams?): RecipesParams = params.orDefault()
            .newBuilder()
            .negativeKeyWord(negativeKeyword)
            .nutritionSort(nutritionSort)
            .nutritionSortOrder(nutritionSortOrder)
            .cookingTimes(cookingTimes)
            .symptoms(symptoms)
            .checkMenuStageLimit(checkMenuStageLimit)
            .sort(sort)
            .build()

    /**
     * The params field negativeKeywords feeds negativeKeyword. Building from params A and then
     * calling applyTo(B) carries A's filter values into a copy based on B.
     */
    constructor(params: RecipesParams) : this(
        negativeKeyword = params.negativeKeywords,
        nutritionSort = params.nutritionSort,
        nutritionSortOrder = params.nutritionSortOrder,
        cookingTimes = params.cookingTimes,
        symptoms = params.symptoms,
        checkMenuStageLimit = params.checkMenuStageLimit,
        sort = params.sort,
    )
}
