/*
 * weightView copies screenLayoutId at class load; reassigning screenLayoutId later does not change
 * it.
 */
package app.chart;

public abstract class ScreenLayoutIds {
    public static int screenLayoutId = 2131558905;
    // WeightView's chart layout
    public static int weightView = screenLayoutId;
}
