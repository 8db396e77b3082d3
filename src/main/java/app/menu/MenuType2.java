package app.menu;

import res.AppStrings;

public enum MenuType2 {
    ALL_MENU(AppStrings.allMenuLabel),
    MENU_BOX(AppStrings.menuBoxLabel);

    private static final kotlin.enums.EnumEntries<MenuType2> lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    /**
     * Each constant stores the int from its AppStrings field, and getValue returns it unchanged.
     */
    private MenuType2(int i) {
        this.value = i;
    }

    public static kotlin.enums.EnumEntries<MenuType2> getLookup() {
        return lookup;
    }

    public final int getValue() {
        return this.value;
    }
}
