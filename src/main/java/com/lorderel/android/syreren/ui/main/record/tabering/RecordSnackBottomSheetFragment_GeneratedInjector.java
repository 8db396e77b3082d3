/*
 * Hilt_RecordSnackBottomSheetFragment casts its component to this to inject
 * RecordSnackBottomSheetFragment fields.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

public interface RecordSnackBottomSheetFragment_GeneratedInjector {
  void injectRecordSnackBottomSheetFragment(RecordSnackBottomSheetFragment recordSnackBottomSheetFragment);
}
