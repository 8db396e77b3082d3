/*
 * One link target, ForDoctorIntroduction, whose string is a base URL read from the application
 * info followed by its fixed path. Its Uri comes from LinkTarget's default toUri.
 */
package app.links;

import android.net.Uri;

public enum DoctorIntroductionRoute implements LinkTarget {
    ForDoctorIntroduction("/for_doctors_introduction");

    private static final kotlin.enums.EnumEntries<DoctorIntroductionRoute> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String path;

    private DoctorIntroductionRoute(String path) {
        this.path = path;
    }

    @Override
    public Uri toUri() {
        return LinkTarget.super.toUri();
    }

    @Override
    public String toString() {
        // The base URL is fetched on every call rather than stored in the constant, so the result
        // follows whatever the application info returns at that moment.
        return LinkTarget.Companion.getApplicationInfo().getKatgutUrl() + this.path;
    }
}
