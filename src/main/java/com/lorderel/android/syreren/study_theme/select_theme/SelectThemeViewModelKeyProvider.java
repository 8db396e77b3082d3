/*
 * Returns the view model key, which is the class name from SelectThemeViewModelName passed through
 * a non-null check.
 */
package com.lorderel.android.syreren.study_theme.select_theme;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SelectThemeViewModelKeyProvider implements Factory {
    public static String viewModelKey() {
        return Preconditions.checkNotNull(SelectThemeViewModelName.viewModelClassName());
    }
}
