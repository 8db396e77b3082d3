/*
 * Static setters that each write one dependency straight into a field of the all-nutritions
 * fragment: the assisted view model factory, the resource helper and the view pool cache. Because
 * they assign directly, those fields must be visible within this package.
 */
package com.lorderel.android.syreren.new_menu.ui.all_nutritions;

import app.datetime.ViewPoolCache;
import app.datetime.ResourceHelper;

public abstract class AllNutritionsDialogFragmentInjector
{
  public static void injectViewModelFactory(
      AllNutritionsDialogFragment fragment, AllNutritionsDialogViewModel.AssistedFactory factory
  )
  {
    fragment.factory = factory;
  }

  public static void injectResourceHelper(
      AllNutritionsDialogFragment fragment, ResourceHelper resourceUtil
  )
  {
    fragment.resourceUtil = resourceUtil;
  }

  public static void injectViewPool( AllNutritionsDialogFragment fragment, ViewPoolCache viewPool )
  {
    fragment.viewPool = viewPool;
  }
}
