/*
 * Factory for an EdgeInsetsImpl with all four insets set to zero.
 */
package ui.geometry;

public abstract class Insets {
    public static EdgeInsetsImpl zero() {
        return new EdgeInsetsImpl(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
