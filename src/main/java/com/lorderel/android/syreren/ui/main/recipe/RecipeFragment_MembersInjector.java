/*
 * Static setters that each write one supplied dependency straight into a field of an existing
 * RecipeFragment. The calls share no state, so their order does not matter. The target fields must
 * be visible within this package for these assignments to compile.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.video.player.VideoPlayerManager;

import app.datetime.ResourceHelper;

import tooltip.CandidateTooltipAnimationHandler;

public final class RecipeFragment_MembersInjector {
  public static void injectFactory(RecipeFragment instance, ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }

  public static void injectHelper(RecipeFragment instance, VideoPlayerManager helper) {
    instance.playerManager = helper;
  }

  public static void injectUtility(RecipeFragment instance, CandidateTooltipAnimationHandler utility) {
    instance.candidateTooltipAnimationHandler = utility;
  }

  public static void injectAnalyticsHelper(RecipeFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
