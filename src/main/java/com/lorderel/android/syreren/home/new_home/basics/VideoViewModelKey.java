package com.lorderel.android.syreren.home.new_home.basics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key comes from VideoViewModelNames, so both share one class-name string.
 */
public abstract class VideoViewModelKey implements Factory {
  // The view model's class name serves as its key.
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(VideoViewModelNames.viewModelClassName());
  }
}
