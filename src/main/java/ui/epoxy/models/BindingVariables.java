package ui.epoxy.models;

import com.lorderel.android.data.BR;

/**
 * Data-binding variable ids the models of this package set: an icon row's data and its click
 * listener (the layout's clickListener variable).
 */
public abstract class BindingVariables {
  public static final int data = BR.data;

  public static final int onClick = BR.clickListener;

  // The dietary concern row binding's variables (DietaryConcernSelectBinding)
  public static final int item = BR.itemViewModel;

  public static final int listener = BR.controller;
}
