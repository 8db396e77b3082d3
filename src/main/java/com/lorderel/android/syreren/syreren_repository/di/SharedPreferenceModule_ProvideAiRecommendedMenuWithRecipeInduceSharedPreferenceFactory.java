/*
 * Supplies a SharedPreferences instance by resolving a Context and passing it to
 * SharedPreferenceModule.INSTANCE.provideAiRecommendedMenuWithRecipeInduceSharedPreference. The
 * Context provider is stored at construction and resolved on each get(). Nothing is cached in this
 * class.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideAiRecommendedMenuWithRecipeInduceSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceModule_ProvideAiRecommendedMenuWithRecipeInduceSharedPreferenceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferenceModule_ProvideAiRecommendedMenuWithRecipeInduceSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferenceModule_ProvideAiRecommendedMenuWithRecipeInduceSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideAiRecommendedMenuWithRecipeInduceSharedPreference(
      Context context) {
    // The module's result is returned as is, with no null check.
    return SharedPreferenceModule.INSTANCE.provideAiRecommendedMenuWithRecipeInduceSharedPreference(context);
  }

  @Override
  public SharedPreferences get() {
    // The Context is obtained fresh from its provider on every call; whichever Context that
    // binding yields is what the module receives.
    return provideAiRecommendedMenuWithRecipeInduceSharedPreference(contextProvider.get());
  }
}
