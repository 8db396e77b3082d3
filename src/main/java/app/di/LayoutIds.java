/*
 * Holds two layout ids and two array ids from the generated R class as static int constants.
 */
package app.di;

/**
 * Resource ID constants for R.layout and R.array.
 */
public abstract class LayoutIds {
    public static final int accountItemsId = com.lorderel.android.syreren.R.array.accountItemsId;

    public static final int fragment_weight_detail = com.lorderel.android.syreren.R.layout.fragment_weight_detail;

    public static final int sortOptions = com.lorderel.android.syreren.R.array.sortOptions;

    /**
     * Unlike the other three, this constant's name differs from the R field it copies, which is
     * R.layout.view_weight_year.
     */
    public static final int weight_detail = com.lorderel.android.syreren.R.layout.view_weight_year;
}
