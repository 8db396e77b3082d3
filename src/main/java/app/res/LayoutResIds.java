/*
 * Two public, non-final static layout resource ids held as raw int literals.
 */
package app.res;

public abstract class LayoutResIds {

    public static int layoutIdA = 2131558742;

    public static int layoutIdB = 2131558890;
}
