/*
 * Hilt_PointOfDietaryConcernFragment casts its component to this to inject the fragment.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

public interface PointOfDietaryConcernFragmentComponent {
  void injectPointOfDietaryConcernFragment(PointOfDietaryConcernFragment fragment);
}
