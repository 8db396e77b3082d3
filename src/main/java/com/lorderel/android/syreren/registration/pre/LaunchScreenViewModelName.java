/*
 * Holds the launch screen view model's fully qualified class name as a constant string.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class LaunchScreenViewModelName {

  public LaunchScreenViewModelName() {}

  public static String getViewModelName() {
    return "com.lorderel.android.syreren.registration.pre.LaunchScreenViewModel";
  }
}
