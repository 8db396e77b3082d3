/*
 * Supplies five Nutrition entries to Compose previews, covering energy, salt, protein, potassium
 * and phosphorus. Each entry holds its NutrientType key, a display label, a value and a
 * NutritionFormat made of a unit string and an int.
 */
package app.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.lorderel.android.data.model.Nutrition;
import com.lorderel.android.data.model.NutritionFormat;

import com.lorderel.android.data.enums.NutrientType;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class NutritionPreviewProvider implements PreviewParameterProvider<Nutrition> {
    @Override
    public Sequence<Nutrition> getValues() {
        // Builds a new sequence and new objects on each call. Only salt and potassium pass 1 as
        // the format's int; the other three entries pass 0.
        return SequencesKt.sequenceOf(new Nutrition[]{new Nutrition(NutrientType.ENERGY.getKey(), "エネルギー", 261.0f, new NutritionFormat("kcal", 0)), new Nutrition(NutrientType.SALT.getKey(), "食塩相当量", 1.3f, new NutritionFormat("g", 1)), new Nutrition(NutrientType.PROTEIN.getKey(), "たんぱく質", 13.5f, new NutritionFormat("g", 0)), new Nutrition(NutrientType.POTASSIUM.getKey(), "カリウム", 437.0f, new NutritionFormat("mg", 1)), new Nutrition(NutrientType.PHOSPHORUS.getKey(), "リン", 156.0f, new NutritionFormat("mg", 0))});
    }
}
