/*
 * A static setter assigns the given cache to the fragment's viewPool field, needing no instance of
 * this class.
 */
package com.lorderel.android.syreren.study_theme.select_theme;

import app.datetime.ViewPoolCache;

public abstract class SelectThemeMembersInjector {
    public static void injectHelper(SelectThemeFragment instance, ViewPoolCache viewPoolCache) {
        instance.viewPool = viewPoolCache;
    }
}
