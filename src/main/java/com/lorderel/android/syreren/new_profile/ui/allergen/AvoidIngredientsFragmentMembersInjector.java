/*
 * Static setters that each copy one supplied object straight into a field of an
 * AvoidIngredientsFragment, with no checks and no return value; they write separate fields, so
 * call order does not matter.
 */
package com.lorderel.android.syreren.new_profile.ui.allergen;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import allergenshare.AllergenShareItem;

import app.datetime.ViewPoolCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class AvoidIngredientsFragmentMembersInjector {
  // A null argument is stored as is, leaving the field null.
  public static void injectViewModelFactory(AvoidIngredientsFragment instance, AllergenShareItem viewModelFactory) {
    instance.allergenShareItem = viewModelFactory;
  }

  public static void injectAnalyticsHelper(AvoidIngredientsFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectNavigator(AvoidIngredientsFragment instance,
      ViewPoolCache newProfileAnswersStore) {
    instance.viewPool = newProfileAnswersStore;
  }
}
