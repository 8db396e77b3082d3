/*
 * Component contract through which Hilt_VideoFullScreenFragment injects a VideoFullScreenFragment.
 */
package com.lorderel.android.syreren.home.new_home.basics;

public interface VideoFullScreenFragmentComponent {
  void inject(VideoFullScreenFragment fragment);
}
