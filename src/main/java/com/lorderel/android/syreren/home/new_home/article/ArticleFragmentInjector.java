/*
 * Static setters that write injected dependencies straight into ArticleFragment fields: the
 * analytics helper, a ResourceHelper into resourceUtil, and a ViewPoolCache into viewPool. Those
 * fields must be accessible from this package.
 */
package com.lorderel.android.syreren.home.new_home.article;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;
import app.datetime.ViewPoolCache;

public abstract class ArticleFragmentInjector {
  public static void setAnalyticsHelper(ArticleFragment object, FirebaseAnalyticsHelper analyticsHelper) {
    object.analytics = analyticsHelper;
  }

  public static void setViewModelFactory(ArticleFragment object, ResourceHelper viewModelFactory) {
    object.resourceUtil = viewModelFactory;
  }

  public static void setViewModelProvider(ArticleFragment object, ViewPoolCache viewModelProvider) {
    object.viewPool = viewModelProvider;
  }
}
