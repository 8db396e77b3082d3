/*
 * Static injection steps that each write one dependency directly into a MenuFragment field. The
 * target fields must therefore be visible from this package, and none of these methods return a
 * value or check for null.
 */
package com.lorderel.android.syreren.home.new_home.menu;

import com.lorderel.android.syreren.syreren_repository.home.paging.HomeSegmentPagingSource;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.DisplayInfo;
import app.datetime.ResourceHelper;
import app.datetime.ViewPoolCache;
import app.flow2.StateChannel;

import allergenshare.AllergenShareItem;

public abstract class MenuFragmentMembersInjector {
  public static void injectAllergenItem(MenuFragment fragment, AllergenShareItem allergenItem) {
    fragment.allergenSareItem = allergenItem;
  }

  public static void injectAnalyticsHelper(MenuFragment fragment, FirebaseAnalyticsHelper helper) {
    fragment.analytics = helper;
  }

  public static void injectPagingSourceFactory(MenuFragment fragment, HomeSegmentPagingSource.Factory factory) {
    fragment.pagingSourceFactory = factory;
  }

  public static void injectSharedPreference(MenuFragment fragment, SyrerenSharedPreference preference) {
    fragment.sharedPreference = preference;
  }

  /**
   * The ResourceHelper is stored in the fragment's homeRepository field.
   */
  public static void injectDateHelper(MenuFragment fragment, ResourceHelper resourceHelper) {
    fragment.homeRepository = resourceHelper;
  }

  /**
   * The DisplayInfo is stored in the fragment's sessionStore field.
   */
  public static void injectScreenUtil(MenuFragment fragment, DisplayInfo displayInfo) {
    fragment.sessionStore = displayInfo;
  }

  /**
   * The StateChannel is stored in the fragment's searchShareItem field.
   */
  public static void injectSkeletonUtil(MenuFragment fragment, StateChannel stateChannel) {
    fragment.searchShareItem = stateChannel;
  }

  /**
   * The ViewPoolCache is stored in the fragment's menuRepository field.
   */
  public static void injectSearchItem(MenuFragment fragment, ViewPoolCache viewPoolCache) {
    fragment.menuRepository = viewPoolCache;
  }
}
