package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ConfigProvider implements Factory {
    /**
     * This returns the main view model class name after passing it through
     * Preconditions.checkNotNull. It is static and needs no instance.
     */
    public static String getConfigValue() {
        return Preconditions.checkNotNull(ViewModelClassNames.mainViewModelClassName());
    }
}
