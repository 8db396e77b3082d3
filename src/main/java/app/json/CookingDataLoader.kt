package app.json

import app.datetime.JsonAssetLoader
import com.lorderel.android.syreren.device.model.CookingMethod
import com.lorderel.android.syreren.device.model.CookingTime
import com.lorderel.android.syreren.device.model.FoodCategory
import com.lorderel.android.syreren.device.model.FoodMood
import com.lorderel.android.syreren.device.model.MealTiming
import com.squareup.moshi.Types
import model.items.Symptom

/**
 * Reads the search filters bundled as JSON assets (src/main/assets/search). Each load reads its
 * file again; a missing or unreadable file gives null.
 */
class CookingDataLoader(private val assets: JsonAssetLoader) {
    fun loadPhysicalTags(): List<Symptom>? = load("search/physical_tags.json")
    fun loadNutritionTags(): List<Symptom>? = load("search/nutrition_tags.json")
    fun loadMealTimings(): List<MealTiming>? = load("search/meal_timings.json")
    fun loadFoodCategories(): List<FoodCategory>? = load("search/food_categories.json")
    fun loadFoodMoods(): List<FoodMood>? = load("search/food_moods.json")
    fun loadCookingMethods(): List<CookingMethod>? = load("search/cooking_methods.json")
    fun loadCookingTimes(): List<CookingTime>? = load("search/cooking_times.json")

    private inline fun <reified T> load(fileName: String): List<T>? {
        val json = assets.readAsset(fileName) ?: return null
        return assets.getMoshi()
            .adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
            .fromJson(json)
    }
}
