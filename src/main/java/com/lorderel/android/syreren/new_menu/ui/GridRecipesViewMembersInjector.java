/*
 * Static setters that write three repository dependencies straight into the fields of a
 * GridRecipesView. Each setter replaces whatever the field held before.
 */
package com.lorderel.android.syreren.new_menu.ui;

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

public abstract class GridRecipesViewMembersInjector {
  /**
   * The syreren repository is stored in the field named apiSyreren, not in a field named after the
   * parameter.
   */
  public static void injectSyrerenRepository(GridRecipesView instance, ApiSyrerenRepository syrerenRepository) {
    instance.apiSyreren = syrerenRepository;
  }

  public static void injectMenuRepository(GridRecipesView instance, ApiMenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectSearchRepository(GridRecipesView instance,
      ApiSearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
