package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

import lp.b_2;

public abstract class DetailDialogViewModelBinding implements b_2 {
  public DetailDialogViewModelBinding() {
  }

  public static String getViewModelClass() {
    // Passes the class-name string through lp.d_2.d, then casts back.
    return (String) lp.d_2.d(DetailDialogViewModelNames.getViewModelClassName());
  }
}
