/*
 * Declares the one method that fills in a DietaryConcernsDialogFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface DietaryConcernsDialogComponent {
    void injectDietaryConcernsDialogFragment(DietaryConcernsDialogFragment dietaryConcernsDialogFragment);
}
