/*
 * Offers the history view model key as a Dagger factory. get() and provideKey() both return
 * KeyModule.key() after Preconditions.checkNotNull, which throws instead of returning null.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvveVanRecordElneLioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * The holder class defers creating INSTANCE until it is first referenced.
     */
    private static final class InstanceHolder {
        private static final EvveVanRecordElneLioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvveVanRecordElneLioViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNull(EvveVanRecordElneLioViewModel_HiltModules.KeyModule.key());
    }
}
