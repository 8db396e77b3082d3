/*
 * Declares chained setters for a nutrition selection row: a click listener, numbers given as
 * varargs, and a label.
 */
package app.ui.models;

import android.view.View;

public interface NutritionSelectBuilder {
    NutritionSelectBuilder setOnClickListener(View.OnClickListener listener);

    NutritionSelectBuilder setNumbers(Number... numbers);

    NutritionSelectBuilder setLabel(String label);
}
