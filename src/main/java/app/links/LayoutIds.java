/*
 * Holds one layout resource id in a public static field that is not final.
 */
package app.links;

public abstract class LayoutIds {
    public static int layoutResId = 2130903062;
}
