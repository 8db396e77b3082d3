/*
 * Returns a fresh action-only NavDirections for ViewIds.introductionAction, so navigating with it
 * passes no arguments.
 */
package com.lorderel.android.syreren.registration.ui.introduction;

import app.links.ViewIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class IntroductionViewModelFactoryProvider {
  public static NavDirections provideFactory() {
    return new ActionOnlyNavDirections(ViewIds.introductionAction);
  }
}
