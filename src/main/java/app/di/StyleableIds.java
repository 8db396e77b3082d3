/*
 * Holds attribute id arrays for styled views, plus index constants that locate single attributes
 * inside those arrays.
 */
package app.di;

public abstract class StyleableIds {
    public static int[] profileMenuAttrs = {2130969418, 2130969435, 2130969599};
    public static int[] searchBarAttrs = {2130969151};
    public static int searchBarAttrs_sbInputType;
    public static int[] weightPeriodAttrs = {2130969224, 2130969225, 2130969226};
    public static int[] listItemAttrs = {16843014, 2130969074, 2130969075};
    /**
     * Left at the int default 0, this indexes the first entry of listItemAttrs.
     */
    public static int listItemAttrs_android_text;
    public static int listItemAttrs_leftCtaText = 1;
    public static int listItemAttrs_rightCtaText = 2;
}
