/*
 * Returns the fully qualified GoodMenuListBottomSheetViewModel class name as a fixed string, with
 * no state.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list;

public abstract class GoodMenuListViewModelName {
    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListBottomSheetViewModel";
    }
}
