/*
 * Holds MAX_ALPHA, set once in a static initializer.
 */
package app.res;

public abstract class Constants {

    /**
     * Assigned in the static block rather than in the declaration, so it is not a compile-time
     * constant and callers read it at run time instead of inlining it.
     */
    public static final int MAX_ALPHA;

    static {
        MAX_ALPHA = 153;
    }
}
