/*
 * Keeps four fixed lists of search tag keys, grouped as meal times, cuisines, textures and cooking
 * methods, and joins them into one list on request.
 */
package app.recipe.search;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RecipeTagCatalog {
    private final List mealTimes = CollectionsKt.listOf("morning", "lunch", "dinner", "midnight", "snack", "meal_prep", "lunch_box");
    private final List cuisines = CollectionsKt.listOf("japanese", "western", "chinese", "korean", "ethnic", "fish_as_primary_ingredient", "eggs_as_primary_ingredient", "rice_as_primary_ingredient", "bread_as_primary_ingredient", "noodle_as_primary_ingredient");
    private final List textures = CollectionsKt.listOf("cold", "hot", "refreshing_or_plain_taste", "soft", "voluminous");
    private final List cookingMethods = CollectionsKt.listOf("just_to_mix", "just_to_cut_and_fry", "just_to_simmer", "main_ingredients_alone", "microwave_alone", "pan_alone", "pot_alone", "no_knife_needed", "with_house_hold_ingredients", "preserved_food_as_primary_ingredient", "oven_toaster_alone", "no_force_needed", "with_convenience_store_foods");

    /**
     * Concatenates the four lists in that order into a new list on each call: 7 + 10 + 5 + 13 = 35
     * tags, with "morning" first and "with_convenience_store_foods" last. A tag repeated across
     * groups would appear twice.
     */
    public final List<String> getAllTags() {
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(this.mealTimes, (Iterable) this.cuisines), (Iterable) this.textures), (Iterable) this.cookingMethods);
    }
}
