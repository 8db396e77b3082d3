/*
 * Non-final style id ints plus three R.string ids, with the R.string entries copied once when the
 * class initializes.
 */
package app.chart;

public abstract class StyleIds {
    /**
     * Fixed literal values; being non-final, they are not compile-time constants.
     */
    public static int styleIdFour = 2132019344;

    public static int styleIdOne = 2132017271;

    public static int styleIdThree = 2132018486;

    public static int styleIdTwo = 2132017272;
    // WeightView's texts
    public static int noDataText = com.lorderel.android.syreren.R.string.weight_chart_no_data;
    public static int weekLabel = com.lorderel.android.syreren.R.string.weight_chart_week_label;
    public static int monthLabel = com.lorderel.android.syreren.R.string.weight_chart_month_label;
}
