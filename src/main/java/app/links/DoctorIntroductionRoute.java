package app.links;

import android.net.Uri;

public enum DoctorIntroductionRoute implements LinkTarget {
    ForDoctorIntroduction("/for_doctors_introduction");

    private static final nr.a_2 ENTRIES = nr.b_2.a(values());
    private final String path;

    private DoctorIntroductionRoute(String str) {
        this.path = str;
    }

    @Override
    public Uri toUri() {
        // Parses the string built by toString, so the environment base URL applies here too.
        return LinkTarget.LinkUris.parseUri(this);
    }

    @Override
    public String toString() {
        // The doctor introduction base URL is read on each call, not cached.
        return LinkTarget.config.getEnvironment().getDoctorIntroductionUrl() + this.path;
    }
}
