/*
 * Static setters that each assign one dependency straight into a field of a
 * RegistrationMenuFragment. Several field names differ from their method and parameter names. For
 * example, two preference-type objects arrive through injectSharedPreference and injectRepository
 * and land in syrerenSpf and spf. Because the fields are written directly, they must be
 * non-private and reachable from this package.
 */
package com.lorderel.android.syreren.registration.pre;

import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.syreren_repository.util.social.FacebookLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin;

import app.config2.ApplicationInfo;
import app.datetime.ResourceHelper;
import layout.NutritionStateHolder;
import playback.PlaybackController;
import registration.storage.RegistrationPrefs;

public abstract class RegistrationMenuFragmentInjector {
    public static void injectFirebaseAnalyticsHelper(RegistrationMenuFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        instance.analytics = firebaseAnalyticsHelper;
    }

    /**
     * The ApplicationInfo argument lands in appInfo, not in a field named after the method.
     */
    public static void injectViewModelFactory(RegistrationMenuFragment instance, ApplicationInfo viewModelFactory) {
        instance.appInfo = viewModelFactory;
    }

    /**
     * Takes a PlaybackController and stores it as dispatcher.
     */
    public static void injectNavigator(RegistrationMenuFragment instance, PlaybackController dispatcher) {
        instance.dispatcher = dispatcher;
    }

    public static void injectFacebookLogin(RegistrationMenuFragment instance, FacebookLogin facebookLogin) {
        instance.facebookLogin = facebookLogin;
    }

    public static void injectGoogleLogin(RegistrationMenuFragment instance, GoogleLogin googleLogin) {
        instance.googleLogin = googleLogin;
    }

    /**
     * Stores a SyrerenSharedPreference in syrerenSpf; this field is separate from spf, which
     * injectRepository sets.
     */
    public static void injectSharedPreference(RegistrationMenuFragment instance, SyrerenSharedPreference sharedPreference) {
        instance.syrerenSpf = sharedPreference;
    }

    public static void injectLineLogin(RegistrationMenuFragment instance, LineLogin lineLogin) {
        instance.lineLogin = lineLogin;
    }

    /**
     * Stores the NutritionStateHolder argument in registrationShareItems.
     */
    public static void injectCallbackHandler(RegistrationMenuFragment instance, NutritionStateHolder navigationHandler) {
        instance.registrationShareItems = navigationHandler;
    }

    /**
     * Stores the ResourceHelper argument in resourceUtil.
     */
    public static void injectSessionManager(RegistrationMenuFragment instance, ResourceHelper sessionManager) {
        instance.resourceUtil = sessionManager;
    }

    /**
     * Stores a RegistrationPrefs in spf, despite the method being named for a repository.
     */
    public static void injectRepository(RegistrationMenuFragment instance, RegistrationPrefs registrationPrefs) {
        instance.spf = registrationPrefs;
    }

    public static void injectYahooLogin(RegistrationMenuFragment instance, YahooLogin yahooLogin) {
        instance.yahooLogin = yahooLogin;
    }
}
