/*
 * Builds one RecipeSimple for Compose previews from three parts: a photo map with a single "m"
 * entry, the nutrition list drained from NutritionPreviewProvider, and two tag groups. The
 * cooking-time group holds one fixed tag. The easy-point group's tags are generated in a loop over
 * a range. Everything is rebuilt on every getValues call.
 */
package app.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.lorderel.android.data.model.Nutrition;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.RecipeSimple;
import com.lorderel.android.data.model.StandardRecipeTag;
import com.lorderel.android.data.model.StandardRecipeTagGroup;

import com.lorderel.android.data.enums.CookingTimeRange;
import com.lorderel.android.data.enums.RecipeTagGroupType;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class RecipeSimplePreviewProvider implements PreviewParameterProvider<RecipeSimple> {
    @Override
    public Sequence<RecipeSimple> getValues() {
        PhotoUrls photoUrls = new PhotoUrls(MapsKt.mapOf(TuplesKt.to("m", "https://img.dev.recipes.example/images/healthcare_recipes/m=true/10360.jpg?2016-10-24%2010:35:31%20+0900")));
        // toList drains NutritionPreviewProvider's sequence into its five entries, keeping their
        // order. This recipe therefore shows the same nutrients as that provider's previews.
        List<Nutrition> nutritions = SequencesKt.toList(new NutritionPreviewProvider().getValues());
        StandardRecipeTagGroup[] groups = new StandardRecipeTagGroup[2];
        // The cooking-time tag passes CookingTimeRange.LESS_THAN_30_MIN's key as its fourth
        // argument. It repeats the same timestamp string in both of its last two arguments.
        groups[0] = new StandardRecipeTagGroup(RecipeTagGroupType.COOKINGTIME.getId(), "", false, "", "", CollectionsKt.listOf(new StandardRecipeTag(0, "manual", "30分以内", CookingTimeRange.LESS_THAN_30_MIN.getKey(), null, null, 0, "2020-07-29T17:23:04.000+09:00", "2020-07-29T17:23:04.000+09:00")));
        int easyPointGroupId = RecipeTagGroupType.EASYPOINT.getId();
        // One easy-point tag for each value from 0 to 6
        Iterable range = new IntRange(0, 6);
        // collectionSizeOrDefault uses the size only when its argument is a Collection. IntRange
        // is not one, so the default of 10 applies. That value only sets the initial capacity,
        // which comfortably holds the 7 values from 0 to 6.
        ArrayList<StandardRecipeTag> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // The cast requires the range's iterator to be an IntIterator; any other iterator type throws
            // ClassCastException.
            int nextInt = ((IntIterator) iterator).nextInt();
            // The loop value serves as the tag's id and is appended to the label. For example,
            // value 3 gives id 3 and a label ending in " 3".
            arrayList.add(new StandardRecipeTag(nextInt, "", "お手軽ポイント " + nextInt, null, null, null, 0, "", ""));
        }
        // The easy-point group goes in slot 1, after the cooking-time group in slot 0. listOf
        // keeps that array order in the tag group list.
        groups[1] = new StandardRecipeTagGroup(easyPointGroupId, "", false, "", "", arrayList);
        List tagGroups = CollectionsKt.listOf(groups);
        // The sequence holds a single element, so the tooling renders one preview from this
        // provider.
        return SequencesKt.sequenceOf(new RecipeSimple[]{new RecipeSimple(0, false, nutritions, photoUrls, 120, 2, tagGroups, "煮込みハンバーグ")});
    }
}
