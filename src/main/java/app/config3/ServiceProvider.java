/*
 * Supplies an ApplicationInfo to Dagger by asking AppConfigFactory.INSTANCE.buildConfig for one,
 * and checkNotNullFromProvides throws a NullPointerException if that returns null.
 */
package app.config3;

import app.config2.ApplicationInfo;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServiceProvider implements Factory {
    /**
     * Builds a new config on every call.
     */
    public static ApplicationInfo getService() {
        return Preconditions.checkNotNullFromProvides(AppConfigFactory.INSTANCE.buildConfig());
    }
}
