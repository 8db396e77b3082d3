/*
 * Holds a single theme style resource id as a mutable static int.
 */
package app.di;

public abstract class ThemeIds {
    public static int themeStyle = 2132083012;
}
