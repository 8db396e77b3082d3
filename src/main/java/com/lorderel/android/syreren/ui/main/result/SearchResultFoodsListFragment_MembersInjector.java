/*
 * Gives a SearchResultFoodsListFragment its ResourceHelper by writing the fragment's resourceUtil
 * field directly.
 */
package com.lorderel.android.syreren.ui.main.result;

import app.datetime.ResourceHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultFoodsListFragment_MembersInjector {
  // Needs resourceUtil to be visible from this package; the value passed is stored without a null
  // check.
  public static void injectResourceUtil(SearchResultFoodsListFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
