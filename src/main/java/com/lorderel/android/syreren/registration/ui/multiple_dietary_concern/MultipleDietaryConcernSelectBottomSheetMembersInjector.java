/*
 * Static helpers that write dependencies into a MultipleDietaryConcernSelectBottomSheetFragment's
 * fields, one per method, with no checks. A repeated call overwrites the field.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import playback.PlaybackController;

import app.datetime.DisplayInfo;

public abstract class MultipleDietaryConcernSelectBottomSheetMembersInjector {
  public static void setViewModelFactory(
      MultipleDietaryConcernSelectBottomSheetFragment instance, PlaybackController dispatcher) {
    instance.dispatcher = dispatcher;
  }

  /**
   * The DisplayInfo argument is stored in the fragment's screenUtil field.
   */
  public static void setMessageBus(
      MultipleDietaryConcernSelectBottomSheetFragment instance, DisplayInfo resourceUtil) {
    instance.screenUtil = resourceUtil;
  }

  /**
   * This sheet takes the same DietaryConcernViewModel.AssistedFactory type as
   * MultipleDietaryConcernSelectFragment.
   */
  public static void setSavedStateOwner(
      MultipleDietaryConcernSelectBottomSheetFragment instance,
      DietaryConcernViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
