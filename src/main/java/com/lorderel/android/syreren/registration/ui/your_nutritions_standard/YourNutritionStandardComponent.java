/*
 * Single injection method that Hilt_YourNutritionStandardFragment calls on its component.
 */
package com.lorderel.android.syreren.registration.ui.your_nutritions_standard;

public interface YourNutritionStandardComponent {
    void inject(YourNutritionStandardFragment yourNutritionStandardFragment);
}
