/*
 * Declares the one method that injects dependencies into the recipe-induce dialog.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus;

public interface AiRecommendedMenuWithRecipeInduceDialogComponent
{
  public void injectDialog( AiRecommendedMenuWithRecipeInduceDialog dialog );
}
