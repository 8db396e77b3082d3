/*
 * Returns the MenuRecommendationViewModel class name through Dagger's not-null check, which throws
 * NullPointerException on a null value.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MenuRecommendationViewModelResolver implements Factory {
    public static String resolveViewModelClass() {
        return Preconditions.checkNotNullFromProvides(MenuRecommendationViewModelName.viewModelClassName());
    }
}
