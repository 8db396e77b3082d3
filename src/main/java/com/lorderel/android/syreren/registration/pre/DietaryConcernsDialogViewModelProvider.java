/*
 * Exposes the key class's name string after Dagger's null check, which throws NullPointerException
 * on null; here the string is a literal.
 */
package com.lorderel.android.syreren.registration.pre;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DietaryConcernsDialogViewModelProvider implements Factory {
    public static String getViewModelClassName() {
        return Preconditions.checkNotNull(DietaryConcernsDialogViewModelKey.getViewModelClassName());
    }
}
