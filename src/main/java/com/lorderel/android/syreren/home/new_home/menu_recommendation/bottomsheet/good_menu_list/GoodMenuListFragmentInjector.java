/*
 * Stores the given DisplayInfo in the fragment's screenUtil field, which must be accessible from
 * this package.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list;

import app.datetime.DisplayInfo;

public abstract class GoodMenuListFragmentInjector {
    public static void setViewModelFactory(GoodMenuListBottomSheetFragment injectedFragment, DisplayInfo viewModelFactory) {
        injectedFragment.screenUtil = viewModelFactory;
    }
}
