package com.lorderel.android.syreren.home.new_home.article;

import lp.b_2;
import lp.d_2;

/**
 * The key comes from ArticleViewModelNames, so both use the same class-name string.
 */
public abstract class ArticleViewModelKey implements b_2 {
  // The view model's class name serves as its key.
  public static String getViewModelKey() {
    return d_2.d(ArticleViewModelNames.viewModelClassName());
  }
}
