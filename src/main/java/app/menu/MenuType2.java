package app.menu;

import res.AppStrings;

public enum MenuType2 {
    ALL_MENU(AppStrings.allMenuLabel),
    MENU_BOX(AppStrings.menuBoxLabel);

    private static final nr.a_2 lookup = nr.b_2.a(values());
    private final int value;

    /**
     * Each constant stores the int from its AppStrings field, and getValue returns it unchanged.
     */
    private MenuType2(int i) {
        this.value = i;
    }

    public static nr.a_2 getLookup() {
        return lookup;
    }

    public final int getValue() {
        return this.value;
    }
}
