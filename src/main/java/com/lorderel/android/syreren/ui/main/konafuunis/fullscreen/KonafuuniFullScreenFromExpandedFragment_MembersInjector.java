/*
 * Assigns the supplied video player manager to the fragment's playerManager field, with no null
 * check.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import app.video.player.VideoPlayerManager;

public final class KonafuuniFullScreenFromExpandedFragment_MembersInjector {
  public static void injectHelper(KonafuuniFullScreenFromExpandedFragment instance,
      VideoPlayerManager helper) {
    instance.playerManager = helper;
  }
}
