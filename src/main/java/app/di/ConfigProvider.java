package app.di;

import app.inject.NonNullChecks;
import app.inject.ViewModelKeyProvider;

public abstract class ConfigProvider implements ViewModelKeyProvider {
    /**
     * This returns the main view model class name after passing it through
     * NonNullChecks.checkNotNull. It is static and needs no instance.
     */
    public static String getConfigValue() {
        return NonNullChecks.checkNotNull(ViewModelClassNames.mainViewModelClassName());
    }
}
