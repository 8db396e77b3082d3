/*
 * Three non-final static int fields, so any code may reassign them.
 */
package app.chart;

public abstract class ColorIds {
    public static int colorOne = 2131099866;

    public static int colorThree = 2131100367;

    public static int colorTwo = 2131100310;
}
