/*
 * Assigns the supplied video player manager to the fragment's playerManager field, with no null
 * check.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import app.video.player.VideoPlayerManager;

public final class KonafuuniFullScreenFromCategoryFragment_MembersInjector {
  public static void injectHelper(KonafuuniFullScreenFromCategoryFragment instance,
      VideoPlayerManager helper) {
    instance.playerManager = helper;
  }
}
