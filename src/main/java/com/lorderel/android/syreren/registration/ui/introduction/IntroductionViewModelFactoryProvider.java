package com.lorderel.android.syreren.registration.ui.introduction;

import app.links.ViewIds;

import n2.a_2;
import n2.t_2;

public abstract class IntroductionViewModelFactoryProvider {
  public static t_2 provideFactory() {
    // Each call returns a new instance, and nothing is cached.
    return new a_2(ViewIds.introductionAction);
  }
}
