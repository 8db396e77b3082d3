/*
 * Holds the fully qualified class name of PauseViewModel as a constant string for the key
 * provider.
 */
package com.lorderel.android.syreren.billing.ui.pause;

public abstract class PauseViewModelName {
  public static String getViewModelClassName() {
    return "com.lorderel.android.syreren.billing.ui.pause.PauseViewModel";
  }
}
