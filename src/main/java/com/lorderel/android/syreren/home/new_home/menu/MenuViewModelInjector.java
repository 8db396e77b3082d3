/*
 * Static injection step that sets the MenuViewModel's homeSegmentPagingSourceFactory field to the
 * given paging source factory.
 */
package com.lorderel.android.syreren.home.new_home.menu;

import com.lorderel.android.syreren.syreren_repository.home.paging.HomeSegmentPagingSource;

public abstract class MenuViewModelInjector {
  public static void injectPagingSourceFactory(MenuViewModel model,
      HomeSegmentPagingSource.Factory factory) {
    model.homeSegmentPagingSourceFactory = factory;
  }
}
