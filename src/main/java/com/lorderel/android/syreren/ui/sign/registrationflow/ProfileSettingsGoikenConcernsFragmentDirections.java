/*
 * Holds no navigation actions, and its private constructor prevents instances.
 */
package com.lorderel.android.syreren.ui.sign.registrationflow;

public class ProfileSettingsGoikenConcernsFragmentDirections {
  private ProfileSettingsGoikenConcernsFragmentDirections() {
  }
}
