/*
 * Returns a fixed, fully qualified class name string for the dietary concerns dialog view model.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class DietaryConcernsDialogViewModelKey {
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.DietaryConcernsDialogViewModel";
    }
}
