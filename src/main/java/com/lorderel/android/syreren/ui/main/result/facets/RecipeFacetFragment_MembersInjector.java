/*
 * Static setters the component calls to fill each injected field of RecipeFacetFragment, one field
 * per method, written directly.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class RecipeFacetFragment_MembersInjector {
  public static void injectFirebaseAnalyticsHelper(RecipeFacetFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }

  /**
   * Assigns the resourceUtil field, even though the method is named after the dependency.
   */
  public static void injectDependency(RecipeFacetFragment instance,
      ResourceHelper dependency) {
    instance.resourceUtil = dependency;
  }

  public static void injectViewModelFactory(RecipeFacetFragment instance,
      RecipeFacetViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
