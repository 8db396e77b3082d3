/*
 * Injection entry point that Hilt_ThanksFromNutritionistFragment calls on its component.
 */
package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist;

public interface ThanksFromNutritionistComponent {
    void inject(ThanksFromNutritionistFragment thanksFromNutritionistFragment);
}
