package com.lorderel.android.syreren.study_theme.select_theme;

import providers.NonNullChecks;
import providers.ViewModelKeyProvider;

public abstract class SelectThemeViewModelKeyProvider implements ViewModelKeyProvider {
    public static String viewModelKey() {
        // The key is the view model's class name, checked to be non-null.
        return NonNullChecks.checkNotNull(SelectThemeViewModelName.viewModelClassName());
    }
}
