/*
 * Declares the one call a component uses to inject members into a SelectThemeFragment.
 */
package com.lorderel.android.syreren.study_theme.select_theme;

public interface SelectThemeGeneratedInjector {
    void injectFragment(SelectThemeFragment fragment);
}
