/*
 * Declares the single method that injects a GoodMenuListBottomSheetFragment's dependencies.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list;

public interface GoodMenuListComponent {
    void injectGoodMenuListFragment(GoodMenuListBottomSheetFragment fragment);
}
