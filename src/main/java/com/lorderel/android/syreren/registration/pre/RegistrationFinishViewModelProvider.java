package com.lorderel.android.syreren.registration.pre;

import daggerinternal.NonNullChecks;
import daggerinternal.ViewModelKeyProvider;

/**
 * Returns the key's class name, passed through checkNotNull so a null fails there.
 */
public abstract class RegistrationFinishViewModelProvider implements ViewModelKeyProvider {
    public static String getViewModelClassName() {
        return (String) NonNullChecks.checkNotNull(RegistrationFinishViewModelKey.getViewModelClassName());
    }
}
