package app.links;

import android.net.Uri;

public enum SenseiRoute implements LinkTarget {
    SENSEI("/sensei");

    private static final nr.a_2 ENTRIES = nr.b_2.a(values());
    private final String path;

    private SenseiRoute(String str) {
        this.path = str;
    }

    @Override
    public Uri toUri() {
        return LinkTarget.LinkUris.parseUri(this);
    }

    @Override
    public String toString() {
        // The link is the environment's sensei base URL followed by the path, read on every call.
        return LinkTarget.config.getEnvironment().getSenseiUrl() + this.path;
    }
}
