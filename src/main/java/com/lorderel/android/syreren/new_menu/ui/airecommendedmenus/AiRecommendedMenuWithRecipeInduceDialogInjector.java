/*
 * Gives the dialog its analytics helper by writing the analytics field directly. No other part of
 * the dialog is touched, and a null helper is stored as is.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class AiRecommendedMenuWithRecipeInduceDialogInjector
{
  public static void injectAnalyticsHelper(
      AiRecommendedMenuWithRecipeInduceDialog dialog, FirebaseAnalyticsHelper analyticsHelper
  )
  {
    dialog.analytics = analyticsHelper;
  }
}
