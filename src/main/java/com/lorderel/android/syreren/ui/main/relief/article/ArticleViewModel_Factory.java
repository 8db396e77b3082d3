/*
 * Builds ArticleViewModel instances for the dependency graph from a paging-source creator and a
 * ResourceHelper, each taken from its own provider.
 */
package com.lorderel.android.syreren.ui.main.relief.article;

import app.datetime.ResourceHelper;
import app.paging.ArticlesPagingSourceFactory.ArticlesPagingSourceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Factory {
  private Provider<ArticlesPagingSourceCreator> repositoryProvider;

  private Provider<ResourceHelper> dispatcherProvider;

  public ArticleViewModel_Factory(Provider<ArticlesPagingSourceCreator> repositoryProvider,
      Provider<ResourceHelper> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Each call asks both providers again and returns a new view model; nothing is cached.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Builds the view model directly from values already at hand, without the providers.
   */
  public static ArticleViewModel newInstance(ArticlesPagingSourceCreator repository,
      ResourceHelper dispatcher) {
    return new ArticleViewModel(repository, dispatcher);
  }
}
