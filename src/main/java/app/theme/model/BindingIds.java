package app.theme.model;

/**
 * A utility class that can be used by model classes to get the databinding
 * ID for various binding fields.
 */
public abstract class BindingIds {
    /**
     * Passed as the variable key to O by the theme models; a key the layout does not accept makes
     * Q0 throw.
     */
    public static final int ITEM_ID = 66;

    public static final int TITLE = 144;

    public static final int VIEW_MODEL = 153;
}
