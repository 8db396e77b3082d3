/*
 * Sets the dialog's view model factory by assigning its field directly, so that field must be
 * visible within this package.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus;

public abstract class AiRecommendedMenuBottomSheetDialogInjector {
    public static void injectViewModel(
            AiRecommendedMenuBottomSheetDialog dialog,
            AiRecommendedMenuBottomSheetDialogViewModel.Factory factory
    ) {
        dialog.viewModelFactory = factory;
    }
}
