/*
 * Stateless singleton: INSTANCE is the only instance the private constructor allows.
 */
package app.ui.snapper;

public final class SnapperDefaults {
    public static final SnapperDefaults INSTANCE = new SnapperDefaults();

    private SnapperDefaults() {}
}
