/*
 * Sets dependencies on a MainActivity from outside it. Each of the seventeen static methods takes
 * the activity and one value, assigns that value to a distinct public field and returns nothing.
 * The class keeps no state of its own, so the methods can be called in any order. Calling one
 * twice overwrites its field, and a method that is never called leaves its field untouched.
 */
package app.di;

import com.lorderel.android.syreren.MainActivity;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.syreren_repository.util.sharedpreference.NotificationSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin;

import app.config2.ApplicationInfo;
import app.datetime.DisplayInfo;
import app.datetime.ErrorChannels;
import app.datetime.ResourceHelper;
import app.datetime.SearchEventHub;
import layout.NutritionStateHolder;
import playback.PlaybackController;
import playback.SingleBooleanEmitter;
import registration.storage.RegistrationPrefs;

/**
 * Each method writes one field of the given MainActivity. Because this class is in another
 * package, those fields must be public.
 */
public abstract class MainActivity_MembersInjector {
  public static void injectApiSyrerenRepository(MainActivity instance,
      ApiSyrerenRepository apiSyrerenRepository) {
    // The value is stored as passed, with no null check.
    instance.apiSyrerenRepository = apiSyrerenRepository;
  }

  /**
   * ApplicationInfo here is the app.config2 type from the imports, not the Android platform class
   * of the same simple name.
   */
  public static void injectAppInfo(MainActivity instance, ApplicationInfo appInfo) {
    instance.appInfo = appInfo;
  }

  /**
   * currentUserRepository and tokenRepository, which injectTokenRepository sets, are separate
   * fields whose types come from the same repository package, and each is set on its own.
   */
  public static void injectCurrentUserRepository(MainActivity instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  /**
   * The field and parameter are named signUpCoordinator but typed PlaybackController.
   */
  public static void injectSignUpCoordinator(MainActivity instance,
      PlaybackController signUpCoordinator) {
    instance.signUpCoordinator = signUpCoordinator;
  }

  /**
   * The field is named errorHandler but typed ErrorChannels from app.datetime.
   */
  public static void injectErrorHandler(MainActivity instance, ErrorChannels errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The method is named after the parameter's type, while the field and parameter are both named
   * firebaseAnalytics.
   */
  public static void injectFirebaseAnalyticsHelper(MainActivity instance,
      FirebaseAnalyticsHelper firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Writes syrerenSpf. notificationSpf and spf are two more preference fields, each with a
   * different type and each set by its own method.
   */
  public static void injectSyrerenSharedPreference(MainActivity instance,
      SyrerenSharedPreference syrerenSpf) {
    instance.syrerenSpf = syrerenSpf;
  }

  public static void injectLineLogin(MainActivity instance, LineLogin lineLogin) {
    instance.lineLogin = lineLogin;
  }

  /**
   * The field is named notificationItem but typed SearchEventHub.
   */
  public static void injectNotificationItem(MainActivity instance,
      SearchEventHub notificationItem) {
    instance.notificationItem = notificationItem;
  }

  public static void injectNotificationSharedPreference(MainActivity instance,
      NotificationSharedPreference notificationSpf) {
    instance.notificationSpf = notificationSpf;
  }

  /**
   * The field is named registrationShareItem but typed NutritionStateHolder.
   */
  public static void injectRegistrationShareItem(MainActivity instance,
      NutritionStateHolder registrationShareItem) {
    instance.registrationShareItem = registrationShareItem;
  }

  /**
   * The field resourceUtil is typed ResourceHelper from app.datetime.
   */
  public static void injectResourceUtil(MainActivity instance, ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  /**
   * The field screenUtil is typed DisplayInfo from app.datetime.
   */
  public static void injectScreenUtil(MainActivity instance, DisplayInfo screenUtil) {
    instance.screenUtil = screenUtil;
  }

  /**
   * Stores the RegistrationPrefs instance in the field named spf.
   */
  public static void injectSpf(MainActivity instance, RegistrationPrefs spf) {
    instance.spf = spf;
  }

  public static void injectTokenRepository(MainActivity instance,
      TokenRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  /**
   * yahooLogin and yahooSignUpDispatcher are separate fields, and setting one does not set the
   * other.
   */
  public static void injectYahooLogin(MainActivity instance, YahooLogin yahooLogin) {
    instance.yahooLogin = yahooLogin;
  }

  /**
   * The dispatcher is typed SingleBooleanEmitter from the playback package, the same package as
   * the PlaybackController that injectSignUpCoordinator takes.
   */
  public static void injectYahooSignUpDispatcher(MainActivity instance,
      SingleBooleanEmitter yahooSignUpDispatcher) {
    instance.yahooSignUpDispatcher = yahooSignUpDispatcher;
  }
}
