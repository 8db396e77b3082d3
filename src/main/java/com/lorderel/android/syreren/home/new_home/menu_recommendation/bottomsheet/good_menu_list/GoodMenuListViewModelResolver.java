package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list;

import lp.b_2;
import lp.d_2;

public abstract class GoodMenuListViewModelResolver implements b_2 {
    public static String resolveViewModelClass() {
        // The name comes from GoodMenuListViewModelName, so change both together.
        return (String) d_2.d(GoodMenuListViewModelName.viewModelClassName());
    }
}
