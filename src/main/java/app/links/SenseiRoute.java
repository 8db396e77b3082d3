/*
 * One link target, SENSEI, whose string is the articles web URL from the application info followed
 * by "/sensei". Its Uri comes from LinkTarget's default toUri.
 */
package app.links;

import android.net.Uri;

public enum SenseiRoute implements LinkTarget {
    SENSEI("/sensei");

    private static final kotlin.enums.EnumEntries<SenseiRoute> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String path;

    private SenseiRoute(String path) {
        this.path = path;
    }

    @Override
    public Uri toUri() {
        return LinkTarget.super.toUri();
    }

    @Override
    public String toString() {
        return LinkTarget.Companion.getApplicationInfo().getArticlesWebUrl() + this.path;
    }
}
