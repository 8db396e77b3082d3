/*
 * Declares the component method that Hilt_EvveVanTimingPanelBottomSheetDialog.inject calls to fill
 * the dialog's fields.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

public interface EvveVanTimingPanelBottomSheetDialog_GeneratedInjector {
    void injectTimingPanelDialog(EvveVanTimingPanelBottomSheetDialog dialog);
}
