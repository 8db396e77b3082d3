/*
 * Returns the fully qualified view model class name that SelectThemeViewModelKeyProvider hands out
 * as its key.
 */
package com.lorderel.android.syreren.study_theme.select_theme;

public abstract class SelectThemeViewModelName {
    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel";
    }
}
