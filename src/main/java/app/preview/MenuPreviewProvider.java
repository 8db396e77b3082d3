/*
 * Supplies five Menu objects to the Compose preview tooling, which iterates the sequence from
 * getValues and renders one preview per element. The menus are built in a single field initializer
 * and returned unchanged, so every call hands out the same instances. Across the five entries the
 * food and recipe lists vary in length, so the set covers empty, single and multiple item lists.
 * The nutrition data stays the same in every entry. Each food and recipe holds a PhotoUrls built
 * from an empty map. Each FoodWeight is built from zeros, one empty string and nulls.
 */
package app.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.lorderel.android.data.model.Food;
import com.lorderel.android.data.model.FoodWeight;
import com.lorderel.android.data.model.MenuFood;
import com.lorderel.android.data.model.Nutrition;
import com.lorderel.android.data.model.NutritionFormat;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.StandardRecipeTag;
import com.lorderel.android.data.model.StandardRecipeTagGroup;
import com.lorderel.android.syreren.syreren_network.menu.response.Menu;
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;

import com.lorderel.android.data.enums.NutrientType;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Implements the PreviewParameterProvider contract, whose getValues result supplies the values
 * passed to a preview function. The class declares no constructor, so the implicit no-argument one
 * is the only way to create it. The recipes also differ in their ids and wrapper arguments. The
 * first is wrapped as MenuRecipe(null, 0, 0, 0) around Recipe id 0, whose second argument is null.
 * The second is wrapped as MenuRecipe(null, 1, 1, 0) around Recipe id 1, whose second argument is
 * 1. Both recipes pass false and 0 after their PhotoUrls, and five empty lists before the tag
 * groups.
 */
public final class MenuPreviewProvider implements PreviewParameterProvider<Menu> {
    /**
     * Built once per provider instance. The third constructor argument runs from 0 to 4 and
     * matches each menu's position. For foods, the first menu passes CollectionsKt.emptyList(), and the rest carry
     * one, one, two and three MenuFood items. For recipes, the menus carry one, one, two, two and
     * two items. Every menu repeats the same nutrition pair, 415 kcal energy and 2.5 g salt. Only
     * the last menu fills its final argument, with 0.297181f; all the others leave it null. The
     * second recipe passes CollectionsKt.emptyList() for its tag groups, while the first recipe carries one group
     * holding tag id 2. Each added MenuFood reuses its list index as its Food id, as its position
     * argument and in two later int fields, so a fourth item would use 3 throughout.
     */
    private final Sequence<Menu> menus = SequencesKt.sequenceOf(new Menu[]{
            new Menu(null, null, 0, null, null, CollectionsKt.emptyList(),
                    CollectionsKt.listOf(new MenuRecipe(null, 0, 0, 0, new Recipe(0, null, null, "電子レンジで ツナとにんじんのヘルシーがんも", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.listOf(new StandardRecipeTagGroup(1, "", false, "", "", CollectionsKt.listOf(new StandardRecipeTag(2, "", "", null, null, null, 0, "", "")))), null, null, null), 0, null, null)),
                    null, null,
                    CollectionsKt.listOf(new Nutrition[]{new Nutrition(NutrientType.ENERGY.getKey(), "エネルギー", 415.0f, new NutritionFormat("kcal", 0)), new Nutrition(NutrientType.SALT.getKey(), "食塩相当量", 2.5f, new NutritionFormat("g", 0))}),
                    null, null, null, null, null, null),
            new Menu(null, null, 1, null, null,
                    CollectionsKt.listOf(new MenuFood(null, new Food(0, "", "", 0, "", "", "", null, "", new PhotoUrls(MapsKt.emptyMap())), 0, new FoodWeight(null, 0, 0, 0, 0, 0, "", null), 0, 0, 0, CollectionsKt.emptyList(), 0, null, "")),
                    CollectionsKt.listOf(new MenuRecipe(null, 0, 0, 0, new Recipe(0, null, null, "電子レンジで ツナとにんじんのヘルシーがんも", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.listOf(new StandardRecipeTagGroup(1, "", false, "", "", CollectionsKt.listOf(new StandardRecipeTag(2, "", "", null, null, null, 0, "", "")))), null, null, null), 0, null, null)),
                    null, null,
                    CollectionsKt.listOf(new Nutrition[]{new Nutrition(NutrientType.ENERGY.getKey(), "エネルギー", 415.0f, new NutritionFormat("kcal", 0)), new Nutrition(NutrientType.SALT.getKey(), "食塩相当量", 2.5f, new NutritionFormat("g", 0))}),
                    null, null, null, null, null, null),
            new Menu(null, null, 2, null, null,
                    CollectionsKt.listOf(new MenuFood(null, new Food(0, "", "", 0, "", "", "", null, "", new PhotoUrls(MapsKt.emptyMap())), 0, new FoodWeight(null, 0, 0, 0, 0, 0, "", null), 0, 0, 0, CollectionsKt.emptyList(), 0, null, "")),
                    CollectionsKt.listOf(new MenuRecipe[]{
                            new MenuRecipe(null, 0, 0, 0, new Recipe(0, null, null, "電子レンジで ツナとにんじんのヘルシーがんも", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.listOf(new StandardRecipeTagGroup(1, "", false, "", "", CollectionsKt.listOf(new StandardRecipeTag(2, "", "", null, null, null, 0, "", "")))), null, null, null), 0, null, null),
                            new MenuRecipe(null, 1, 1, 0, new Recipe(1, 1, null, "がんもと大根のあっさり煮", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), null, null, null), 0, null, null)}),
                    null, null,
                    CollectionsKt.listOf(new Nutrition[]{new Nutrition(NutrientType.ENERGY.getKey(), "エネルギー", 415.0f, new NutritionFormat("kcal", 0)), new Nutrition(NutrientType.SALT.getKey(), "食塩相当量", 2.5f, new NutritionFormat("g", 0))}),
                    null, null, null, null, null, null),
            new Menu(null, null, 3, null, null,
                    CollectionsKt.listOf(new MenuFood[]{
                            new MenuFood(null, new Food(0, "", "", 0, "", "", "", null, "", new PhotoUrls(MapsKt.emptyMap())), 0, new FoodWeight(null, 0, 0, 0, 0, 0, "", null), 0, 0, 0, CollectionsKt.emptyList(), 0, null, ""),
                            new MenuFood(null, new Food(1, "", "", 0, "", "", "", null, "", new PhotoUrls(MapsKt.emptyMap())), 1, new FoodWeight(null, 0, 0, 0, 0, 0, "", null), 0, 1, 1, CollectionsKt.emptyList(), 0, null, "")}),
                    CollectionsKt.listOf(new MenuRecipe[]{
                            new MenuRecipe(null, 0, 0, 0, new Recipe(0, null, null, "電子レンジで ツナとにんじんのヘルシーがんも", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.listOf(new StandardRecipeTagGroup(1, "", false, "", "", CollectionsKt.listOf(new StandardRecipeTag(2, "", "", null, null, null, 0, "", "")))), null, null, null), 0, null, null),
                            new MenuRecipe(null, 1, 1, 0, new Recipe(1, 1, null, "がんもと大根のあっさり煮", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), null, null, null), 0, null, null)}),
                    null, null,
                    CollectionsKt.listOf(new Nutrition[]{new Nutrition(NutrientType.ENERGY.getKey(), "エネルギー", 415.0f, new NutritionFormat("kcal", 0)), new Nutrition(NutrientType.SALT.getKey(), "食塩相当量", 2.5f, new NutritionFormat("g", 0))}),
                    null, null, null, null, null, null),
            new Menu(null, null, 4, null, null,
                    CollectionsKt.listOf(new MenuFood[]{
                            new MenuFood(null, new Food(0, "", "", 0, "", "", "", null, "", new PhotoUrls(MapsKt.emptyMap())), 0, new FoodWeight(null, 0, 0, 0, 0, 0, "", null), 0, 0, 0, CollectionsKt.emptyList(), 0, null, ""),
                            new MenuFood(null, new Food(1, "", "", 0, "", "", "", null, "", new PhotoUrls(MapsKt.emptyMap())), 1, new FoodWeight(null, 0, 0, 0, 0, 0, "", null), 0, 1, 1, CollectionsKt.emptyList(), 0, null, ""),
                            new MenuFood(null, new Food(2, "", "", 0, "", "", "", null, "", new PhotoUrls(MapsKt.emptyMap())), 2, new FoodWeight(null, 0, 0, 0, 0, 0, "", null), 0, 2, 2, CollectionsKt.emptyList(), 0, null, "")}),
                    CollectionsKt.listOf(new MenuRecipe[]{
                            new MenuRecipe(null, 0, 0, 0, new Recipe(0, null, null, "電子レンジで ツナとにんじんのヘルシーがんも", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.listOf(new StandardRecipeTagGroup(1, "", false, "", "", CollectionsKt.listOf(new StandardRecipeTag(2, "", "", null, null, null, 0, "", "")))), null, null, null), 0, null, null),
                            new MenuRecipe(null, 1, 1, 0, new Recipe(1, 1, null, "がんもと大根のあっさり煮", 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", null, new PhotoUrls(MapsKt.emptyMap()), false, 0, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), null, null, null), 0, null, null)}),
                    null, null,
                    CollectionsKt.listOf(new Nutrition[]{new Nutrition(NutrientType.ENERGY.getKey(), "エネルギー", 415.0f, new NutritionFormat("kcal", 0)), new Nutrition(NutrientType.SALT.getKey(), "食塩相当量", 2.5f, new NutritionFormat("g", 0))}),
                    null, null, null, null, null, Float.valueOf(0.297181f))});

    /**
     * Returns the field rather than rebuilding the menus, so no Menu is constructed during this
     * call. Kotlin's sequenceOf over an array wraps the array itself, so the sequence can be
     * iterated more than once. Each new iteration starts again from the menu with position
     * argument 0 and ends with the one carrying 4.
     */
    @Override
    public Sequence<Menu> getValues() {
        // No copy is made here. Every caller receives the same Menu objects held in the field, and
        // so does every later iteration of the sequence.
        return this.menus;
    }
}
