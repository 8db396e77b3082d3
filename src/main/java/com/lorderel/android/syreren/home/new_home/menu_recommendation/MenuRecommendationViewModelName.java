/*
 * Returns the fully qualified MenuRecommendationViewModel class name as a fixed string.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation;

public abstract class MenuRecommendationViewModelName {
    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationViewModel";
    }
}
