/*
 * Names four pages, each carrying a fixed snake_case key string that getKey returns.
 */
package app.links;

public enum PageKey {
    InitialPage("initial_page"),
    SelectingConcernPage("selecting_concern_page"),
    HomePage("home_page"),
    MyPage("my_page");

    /**
     * Kotlin enum entries list built from values(), in declaration order.
     */
    private static final kotlin.enums.EnumEntries<PageKey> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String key;

    private PageKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
