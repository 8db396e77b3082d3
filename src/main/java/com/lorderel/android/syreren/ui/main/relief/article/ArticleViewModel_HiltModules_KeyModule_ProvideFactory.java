/*
 * Supplies the article view model's key, which is the fully qualified class name returned by
 * KeyModule.provide().
 */
package com.lorderel.android.syreren.ui.main.relief.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provideKey() {
    // Throws rather than pass on a null from provide().
    return Preconditions.checkNotNullFromProvides(ArticleViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to this holder class.
     */
    private static final ArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
