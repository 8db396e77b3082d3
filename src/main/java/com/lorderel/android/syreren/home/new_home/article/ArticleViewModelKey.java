package com.lorderel.android.syreren.home.new_home.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key comes from ArticleViewModelNames, so both use the same class-name string.
 */
public abstract class ArticleViewModelKey implements Factory {
  // The view model's class name serves as its key.
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ArticleViewModelNames.viewModelClassName());
  }
}
