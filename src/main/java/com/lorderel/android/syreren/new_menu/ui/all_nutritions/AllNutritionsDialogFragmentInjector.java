package com.lorderel.android.syreren.new_menu.ui.all_nutritions;

import app.datetime.l0_2;
import app.datetime.m0_2;

public abstract class AllNutritionsDialogFragmentInjector
{
  /**
   * Each method assigns one distinct fragment field, so the order in which they are called does
   * not matter.
   */
  public static void injectViewModelFactory(
      AllNutritionsDialogFragment fragment, AllNutritionsDialogViewModel.AssistedFactory factory
  )
  {
    fragment.assistedFactory = factory;
  }

  public static void injectResourceHelper(
      AllNutritionsDialogFragment fragment, m0_2 resourceUtil
  )
  {
    fragment.resourceUtil = resourceUtil;
  }

  public static void injectViewPool( AllNutritionsDialogFragment fragment, l0_2 viewPool )
  {
    fragment.viewPool = viewPool;
  }
}
