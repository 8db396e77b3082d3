/*
 * Static setters, one per dependency, that write straight into ProfileFragment fields with no null
 * check.
 */
package com.lorderel.android.syreren.ui.main.profile;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;
import app.theme.model.DietaryConcernPreferences;
import app.datetime.ResourceHelper;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFragment_MembersInjector {
  public static void injectAnalytics(ProfileFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectResourceUtil(ProfileFragment instance, ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectDietaryConcernPreferences(ProfileFragment instance,
      DietaryConcernPreferences dietaryConcernPreferences) {
    // The DietaryConcernPreferences value is stored in the field spf, so renaming that field means
    // changing this setter.
    instance.spf = dietaryConcernPreferences;
  }

  public static void injectPlaybackController(ProfileFragment instance,
      PlaybackController playbackController) {
    // The PlaybackController is stored in the field dispatcher.
    instance.dispatcher = playbackController;
  }
}
