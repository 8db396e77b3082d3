/*
 * Static setters that fill GridRecipesView's three repository fields with the
 * ApiSyrerenRepository, ApiMenuRepository and ApiSearchRepository instances, one plain assignment
 * per method. No setter checks for null, so a null argument is stored as given, and the order of
 * the calls does not matter.
 */
package com.lorderel.android.syreren.ui.main.menu;

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

/**
 * Assigns the fields directly; the syrerenRepository parameter is stored in apiSyreren.
 */
public final class GridRecipesView_MembersInjector {
  public static void injectSyrerenRepository(GridRecipesView instance,
      ApiSyrerenRepository syrerenRepository) {
    instance.apiSyreren = syrerenRepository;
  }

  public static void injectMenuRepository(GridRecipesView instance,
      ApiMenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectSearchRepository(GridRecipesView instance,
      ApiSearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
