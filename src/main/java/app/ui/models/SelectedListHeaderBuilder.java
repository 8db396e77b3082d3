/*
 * Declares the single chained setter, a string id, that SelectedListHeaderModel implements.
 */
package app.ui.models;

public interface SelectedListHeaderBuilder {
    SelectedListHeaderBuilder idString(CharSequence name);
}
