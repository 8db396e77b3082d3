package com.lorderel.android.syreren.syreren_repository.menu;

import android.content.Context;
import android.content.SharedPreferences;

import lp.b_2;

import yq.a_2;

/**
 * Builds AiRecommendedMenuWithRecipeInduceRepositoryImpl from a SharedPreferences provider and a
 * Context provider.
 */
public final class AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory implements b_2<AiRecommendedMenuWithRecipeInduceRepositoryImpl> {
  private final a_2<SharedPreferences> sharedPreferenceProvider;

  private final a_2<Context> contextProvider;

  public AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory(
      a_2<SharedPreferences> sharedPreferenceProvider, a_2<Context> contextProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AiRecommendedMenuWithRecipeInduceRepositoryImpl get() {
    return newInstance(sharedPreferenceProvider.get(), contextProvider.get());
  }

  public static AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory create(
      a_2<SharedPreferences> sharedPreferenceProvider, a_2<Context> contextProvider) {
    return new AiRecommendedMenuWithRecipeInduceRepositoryImpl_Factory(sharedPreferenceProvider, contextProvider);
  }

  /**
   * Takes preferences first and context second, matching the repository constructor.
   */
  public static AiRecommendedMenuWithRecipeInduceRepositoryImpl newInstance(
      SharedPreferences sharedPreferences, Context context) {
    return new AiRecommendedMenuWithRecipeInduceRepositoryImpl(sharedPreferences, context);
  }
}
