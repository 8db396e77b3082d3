package com.lorderel.android.syreren.registration.pre;

import daggerinternal.NonNullChecks;
import daggerinternal.ViewModelKeyProvider;

/**
 * Returns the key's class name, passed through checkNotNull so a null fails there.
 */
public abstract class DietaryConcernsDialogViewModelProvider implements ViewModelKeyProvider {
    public static String getViewModelClassName() {
        return (String) NonNullChecks.checkNotNull(DietaryConcernsDialogViewModelKey.getViewModelClassName());
    }
}
