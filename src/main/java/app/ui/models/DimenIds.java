/*
 * Holds three dimension IDs as literal ints in static fields that are not final.
 */
package app.ui.models;

public abstract class DimenIds {

    public static int dimenPrimary = 2131165541;

    public static int dimenSecondary = 2131166240;

    public static int dimenTertiary = 2131166241;

}
