/*
 * Static setters that each write one dependency straight into a ThanksFromNutritionistFragment
 * field. For example, setPrimaryDependency stores the DataSourceProvider in dataSourceFactory, and
 * setSecondaryDependency stores the PlaybackController in dispatcher. Because these are direct
 * field writes, the fields must stay visible within this package. The setters do not check for
 * null, and calling one again replaces the earlier value.
 */
package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;
import app.video.player.DataSourceProvider;

public abstract class ThanksFromNutritionistSetters {
    public static void setAnalyticsHelper(ThanksFromNutritionistFragment thanksFromNutritionistFragment, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        thanksFromNutritionistFragment.analytics = firebaseAnalyticsHelper;
    }

    public static void setPrimaryDependency(ThanksFromNutritionistFragment thanksFromNutritionistFragment, DataSourceProvider dataSourceProvider) {
        thanksFromNutritionistFragment.dataSourceFactory = dataSourceProvider;
    }

    public static void setSecondaryDependency(ThanksFromNutritionistFragment thanksFromNutritionistFragment, PlaybackController playbackController) {
        thanksFromNutritionistFragment.dispatcher = playbackController;
    }

    public static void setTertiaryDependency(ThanksFromNutritionistFragment thanksFromNutritionistFragment, ThanksFromNutritionistViewModel.AssistedFactory assistedFactory) {
        thanksFromNutritionistFragment.viewModelFactory = assistedFactory;
    }
}
