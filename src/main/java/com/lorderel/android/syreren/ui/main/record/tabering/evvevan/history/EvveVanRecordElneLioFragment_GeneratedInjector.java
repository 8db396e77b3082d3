/*
 * Contract the history fragment's component implements so that inject() can populate its fields.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history;

public interface EvveVanRecordElneLioFragment_GeneratedInjector {
    void injectFragment(EvveVanRecordElneLioFragment fragment);
}
