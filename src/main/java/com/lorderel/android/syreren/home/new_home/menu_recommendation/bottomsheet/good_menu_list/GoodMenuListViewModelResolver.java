/*
 * Passes the GoodMenuListBottomSheetViewModel class name through Dagger's not-null check, which
 * throws NullPointerException on null.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GoodMenuListViewModelResolver implements Factory {
    public static String resolveViewModelClass() {
        return Preconditions.checkNotNullFromProvides(GoodMenuListViewModelName.viewModelClassName());
    }
}
