package app.ui.models;

import android.view.View;

/**
 * Builder for a selected dietary concern row: its label, click listener and id.
 */
public interface MultipleDietaryConcernSelectedListItemModelBuilder {
    MultipleDietaryConcernSelectedListItemModelBuilder setLabel(String name);

    MultipleDietaryConcernSelectedListItemModelBuilder setOnClickListener(View.OnClickListener onClickListener);

    MultipleDietaryConcernSelectedListItemModelBuilder id(long id);

    MultipleDietaryConcernSelectedListItemModelBuilder setNumbers(Number... numbers);
}
