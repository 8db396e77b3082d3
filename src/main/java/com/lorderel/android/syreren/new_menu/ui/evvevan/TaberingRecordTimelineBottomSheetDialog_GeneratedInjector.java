/*
 * Declares the component method that fills a TaberingRecordTimelineBottomSheetDialog's fields.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

public interface TaberingRecordTimelineBottomSheetDialog_GeneratedInjector {
    void injectTaberingRecordTimelineDialog(TaberingRecordTimelineBottomSheetDialog dialog);
}
