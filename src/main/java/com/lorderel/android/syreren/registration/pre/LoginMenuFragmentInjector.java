/*
 * Static setters that each assign one dependency straight into a field of a LoginMenuFragment.
 * Several field names differ from their method and parameter names; for example,
 * injectViewModelFactory stores an ApplicationInfo in appInfo and injectCallbackHandler stores
 * into registrationShareItems. Because the fields are written directly, they must be non-private
 * and reachable from this package.
 */
package com.lorderel.android.syreren.registration.pre;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.syreren_repository.util.social.FacebookLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin;

import app.config2.ApplicationInfo;
import app.datetime.ResourceHelper;
import layout.NutritionStateHolder;
import playback.PlaybackController;

public abstract class LoginMenuFragmentInjector {
    public static void injectFirebaseAnalyticsHelper(LoginMenuFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        instance.analytics = firebaseAnalyticsHelper;
    }

    /**
     * The parameter is an ApplicationInfo, and it lands in appInfo, not in a field named after the
     * method.
     */
    public static void injectViewModelFactory(LoginMenuFragment instance, ApplicationInfo viewModelFactory) {
        instance.appInfo = viewModelFactory;
    }

    /**
     * Takes a PlaybackController and stores it as dispatcher.
     */
    public static void injectNavigator(LoginMenuFragment instance, PlaybackController dispatcher) {
        instance.dispatcher = dispatcher;
    }

    public static void injectFacebookLogin(LoginMenuFragment instance, FacebookLogin facebookLogin) {
        instance.facebookLogin = facebookLogin;
    }

    public static void injectGoogleLogin(LoginMenuFragment instance, GoogleLogin googleLogin) {
        instance.googleLogin = googleLogin;
    }

    public static void injectLineLogin(LoginMenuFragment instance, LineLogin lineLogin) {
        instance.lineLogin = lineLogin;
    }

    /**
     * Stores the NutritionStateHolder argument in registrationShareItems.
     */
    public static void injectCallbackHandler(LoginMenuFragment instance, NutritionStateHolder navigationHandler) {
        instance.registrationShareItems = navigationHandler;
    }

    /**
     * Stores the ResourceHelper argument in resourceUtil.
     */
    public static void injectSessionManager(LoginMenuFragment instance, ResourceHelper sessionManager) {
        instance.resourceUtil = sessionManager;
    }

    public static void injectYahooLogin(LoginMenuFragment instance, YahooLogin yahooLogin) {
        instance.yahooLogin = yahooLogin;
    }
}
