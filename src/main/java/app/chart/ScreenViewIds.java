/*
 * Static int fields that mix fixed literal values with ids read from the generated R.id class;
 * none are final, so any caller can reassign them.
 */
package app.chart;

/**
 * A utility class that can be used to easily get view IDs in code.
 */
public abstract class ScreenViewIds {
    /**
     * Because these fields are not final, they are not compile-time constants and cannot serve as
     * switch case labels; readers see whatever value the field holds at runtime.
     */
    public static int viewIdA = 2131362032;

    public static int viewIdB = 2131362140;

    public static int viewIdC = 2131362647;

    public static int viewIdD = 2131362648;

    public static int viewIdE = 2131362649;

    public static int viewIdF = 2131362806;

    public static int viewIdG = 2131362883;

    public static int viewIdH = 2131363467;
    // WeightView's chart and its labels (weight_view_chart)
    public static int chart = com.lorderel.android.syreren.R.id.chart;
    /**
     * Each of these copies its R.id value once when the class initializes, so later reassignment
     * of a field never touches the R class.
     */
    public static int chartLabel = com.lorderel.android.syreren.R.id.chartLabel;
    public static int navigationLeft = com.lorderel.android.syreren.R.id.navigationLeft;
    public static int navigationRight = com.lorderel.android.syreren.R.id.navigationRight;
    public static int startDate = com.lorderel.android.syreren.R.id.startDate;
    public static int endDate = com.lorderel.android.syreren.R.id.endDate;
    public static int today = com.lorderel.android.syreren.R.id.today;
    public static int todayText = com.lorderel.android.syreren.R.id.todayText;
}
