/*
 * Static setters that copy dependencies directly into YourNutritionStandardFragment fields. The
 * two helpers go into fields of the same role. The names of the others differ from what they fill:
 * setPrimaryDependency puts the PlaybackController into dispatcher, setSecondaryDependency puts
 * the RegistrationPrefs into spf, and setTertiaryDependency puts the AssistedFactory into
 * viewModelFactory. These are plain field writes, so the fields must stay accessible from this
 * package. No value is checked for null, and a second call overwrites the first.
 */
package com.lorderel.android.syreren.registration.ui.your_nutritions_standard;

import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;
import registration.storage.RegistrationPrefs;

public abstract class YourNutritionStandardSetters {
    public static void setFirebaseAnalyticsHelper(YourNutritionStandardFragment yourNutritionStandardFragment, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        yourNutritionStandardFragment.analytics = firebaseAnalyticsHelper;
    }

    public static void setAppsFlyerHelper(YourNutritionStandardFragment yourNutritionStandardFragment, AppsFlyerHelper appsFlyerHelper) {
        yourNutritionStandardFragment.appsFlyerHelper = appsFlyerHelper;
    }

    public static void setPrimaryDependency(YourNutritionStandardFragment yourNutritionStandardFragment, PlaybackController playbackController) {
        yourNutritionStandardFragment.dispatcher = playbackController;
    }

    public static void setSecondaryDependency(YourNutritionStandardFragment yourNutritionStandardFragment, RegistrationPrefs registrationPrefs) {
        yourNutritionStandardFragment.spf = registrationPrefs;
    }

    public static void setTertiaryDependency(YourNutritionStandardFragment yourNutritionStandardFragment, YourNutritionStandardViewModel.AssistedFactory assistedFactory) {
        yourNutritionStandardFragment.viewModelFactory = assistedFactory;
    }
}
