package app.config3;

import app.config2.ApplicationInfo;
import lp.d_2;

public abstract class ServiceProvider implements lp.b_2 {
    /**
     * Builds a new config on every call. The cast throws unless the result is an ApplicationInfo
     * or null.
     */
    public static ApplicationInfo getService() {
        return (ApplicationInfo) d_2.d(AppConfigFactory.instance.buildConfig());
    }
}
