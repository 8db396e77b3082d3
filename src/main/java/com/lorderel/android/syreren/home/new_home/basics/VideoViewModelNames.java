/*
 * Supplies the fully qualified class name of the video view model.
 */
package com.lorderel.android.syreren.home.new_home.basics;

public abstract class VideoViewModelNames {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.home.new_home.basics.VideoViewModel";
  }
}
