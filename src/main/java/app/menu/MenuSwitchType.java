/*
 * Menu switch choices, each carrying an int from AppStrings that getValue returns. getLookup
 * exposes the constants as a Kotlin EnumEntries list in declaration order.
 */
package app.menu;

import res.AppStrings;

public enum MenuSwitchType {
    ALL_MENU(AppStrings.allMenuLabel),
    MENU_BOX(AppStrings.menuBoxLabel);

    private static final kotlin.enums.EnumEntries<MenuSwitchType> lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    private MenuSwitchType(int i) {
        this.value = i;
    }

    public static kotlin.enums.EnumEntries<MenuSwitchType> getLookup() {
        return lookup;
    }

    public final int getValue() {
        return this.value;
    }
}
