package app.menu;

public enum ItemKind {
    RECIPE,
    MENU;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final nr.a_2 lookup = nr.b_2.a(values());
}
