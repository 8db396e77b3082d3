/*
 * Static injection step that assigns the DisplayInfo dependency to the fragment's screenUtil
 * field.
 */
package com.lorderel.android.syreren.home.new_home.ingredients;

import app.datetime.DisplayInfo;

public abstract class IngredientDetailBottomSheetFragmentMembersInjector {
  public static void injectMembers(IngredientDetailBottomSheetFragment fragment, DisplayInfo displayInfo) {
    fragment.screenUtil = displayInfo;
  }
}
