/*
 * Declares the single entry point that fills a MenuRecommendationFragment's dependencies.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation;

public interface MenuRecommendationComponent {
    void injectMenuRecommendationFragment(MenuRecommendationFragment fragment);
}
