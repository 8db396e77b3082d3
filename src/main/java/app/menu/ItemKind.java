/*
 * Two kinds of item, recipe or menu, with a Kotlin EnumEntries list of the constants.
 */
package app.menu;

public enum ItemKind {
    RECIPE,
    MENU;

    private static final kotlin.enums.EnumEntries<ItemKind> lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
