package com.lorderel.android.syreren.home.new_home.menu_recommendation;

import lp.b_2;
import lp.d_2;

public abstract class MenuRecommendationViewModelResolver implements b_2 {
    public static String resolveViewModelClass() {
        // The name comes from MenuRecommendationViewModelName, so change both together.
        return (String) d_2.d(MenuRecommendationViewModelName.viewModelClassName());
    }
}
