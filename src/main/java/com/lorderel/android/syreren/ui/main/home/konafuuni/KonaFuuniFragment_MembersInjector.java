/*
 * Stores the supplied VideoPlayerManager into the given KonaFuuniFragment's playerManager field,
 * with no checks.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni;

import app.video.player.VideoPlayerManager;

public final class KonaFuuniFragment_MembersInjector {

  public static void injectFragmentDependency(
      KonaFuuniFragment konaFuuniFragment, VideoPlayerManager playerManager) {
    konaFuuniFragment.playerManager = playerManager;
  }
}
