/*
 * Injection hook that Hilt_PointOfMealIntroductionFragment's inject() calls on its component.
 */
package com.lorderel.android.syreren.registration.ui.point_of_meal_introduction;

public interface PointOfMealIntroductionComponent {
  void injectPointOfMealIntroductionFragment(PointOfMealIntroductionFragment fragment);
}
