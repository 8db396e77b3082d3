/*
 * Declares one inject method whose only argument is an EvveVanFragment.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

public interface EvveVanFragment_GeneratedInjector {
    void  inject(EvveVanFragment EvveVanFragment);
}
