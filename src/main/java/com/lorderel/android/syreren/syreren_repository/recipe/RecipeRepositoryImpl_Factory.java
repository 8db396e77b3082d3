/*
 * Builds RecipeRepositoryImpl instances for dependency injection from four providers: the API
 * recipe data source, the API recipe service, the in-memory database and the recipe tag catalog.
 * The constructor or create() only stores the providers. Each get() then pulls one value from
 * every provider and hands the four to newInstance, which constructs a fresh repository on every
 * call.
 */
package com.lorderel.android.syreren.syreren_repository.recipe;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeDataSource;
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeService;

import dagger.internal.Factory;

import app.recipe.search.RecipeTagCatalog;

import javax.inject.Provider;

public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
  private final Provider<ApiRecipeDataSource> apiRecipeDataSourceProvider;

  private final Provider<ApiRecipeService> serviceProvider;

  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  /**
   * Named for search tag keys but typed RecipeTagCatalog; its value becomes the fourth constructor
   * argument of RecipeRepositoryImpl.
   */
  private final Provider<RecipeTagCatalog> recipeSearchTagKeysProvider;

  public RecipeRepositoryImpl_Factory(Provider<ApiRecipeDataSource> apiRecipeDataSourceProvider,
      Provider<ApiRecipeService> serviceProvider,
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<RecipeTagCatalog> recipeSearchTagKeysProvider) {
    this.apiRecipeDataSourceProvider = apiRecipeDataSourceProvider;
    this.serviceProvider = serviceProvider;
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.recipeSearchTagKeysProvider = recipeSearchTagKeysProvider;
  }

  @Override
  public RecipeRepositoryImpl get() {
    // Providers are resolved left to right in constructor-argument order, so any work done while
    // resolving them happens in that order. A null provider fails here with a
    // NullPointerException, not when the factory is built.
    return newInstance(apiRecipeDataSourceProvider.get(), serviceProvider.get(), memoryDatabaseProvider.get(), recipeSearchTagKeysProvider.get());
  }

  public static RecipeRepositoryImpl_Factory create(
      Provider<ApiRecipeDataSource> apiRecipeDataSourceProvider,
      Provider<ApiRecipeService> serviceProvider,
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<RecipeTagCatalog> recipeSearchTagKeysProvider) {
    return new RecipeRepositoryImpl_Factory(apiRecipeDataSourceProvider, serviceProvider, memoryDatabaseProvider, recipeSearchTagKeysProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the repository directly, with no
   * providers involved.
   */
  public static RecipeRepositoryImpl newInstance(ApiRecipeDataSource apiRecipeDataSource,
      ApiRecipeService service, MemorySyrerenDatabase memoryDatabase,
      RecipeTagCatalog recipeSearchTagKeys) {
    return new RecipeRepositoryImpl(apiRecipeDataSource, service, memoryDatabase, recipeSearchTagKeys);
  }
}
