/*
 * Builds AiRecommendedMenuWithRecipeInduceRepositoryImpl from a SharedPreferences provider and a
 * Context provider. Both are stored by the constructor and resolved only when get() runs. get()
 * then passes preferences first and context second to newInstance, which creates a new repository
 * each time.
 */
package com.lorderel.android.syreren.syreren_repository.menu;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory implements Factory<AiRecommendedMenuWithRecipeInduceRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<Context> contextProvider;

  public AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferenceProvider, Provider<Context> contextProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AiRecommendedMenuWithRecipeInduceRepositoryImpl get() {
    // The preferences provider is called before the context provider. An exception from the first
    // stops the second from being asked.
    return newInstance(sharedPreferenceProvider.get(), contextProvider.get());
  }

  public static AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider, Provider<Context> contextProvider) {
    return new AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory(sharedPreferenceProvider, contextProvider);
  }

  /**
   * Callers that already hold preferences and a context can build the repository directly and skip
   * both providers.
   */
  public static AiRecommendedMenuWithRecipeInduceRepositoryImpl newInstance(
      SharedPreferences sharedPreferences, Context context) {
    return new AiRecommendedMenuWithRecipeInduceRepositoryImpl(sharedPreferences, context);
  }
}
