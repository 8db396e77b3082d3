/*
 * Declares the single method that injects dependencies into the all-nutritions fragment.
 */
package com.lorderel.android.syreren.new_menu.ui.all_nutritions;

public interface AllNutritionsDialogFragmentComponent
{
  public void injectFragment( AllNutritionsDialogFragment fragment );
}
