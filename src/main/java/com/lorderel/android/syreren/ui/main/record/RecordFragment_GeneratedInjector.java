/*
 * Implemented by the fragment component; Hilt_RecordFragment casts to it to inject a
 * RecordFragment.
 */
package com.lorderel.android.syreren.ui.main.record;

public interface RecordFragment_GeneratedInjector {
    void inject(RecordFragment recordFragment);
}
