/*
 * Static setters, each writing one dependency into a package-visible field of an AccountFragment.
 * Each is a plain assignment with no null check, so a null argument simply leaves that field null.
 */
package com.lorderel.android.syreren.ui.main.profile.account;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin;

public final class AccountFragment_MembersInjector {
  public static void injectTokenRepository(AccountFragment instance,
      TokenRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  public static void injectCurrentUserRepository(AccountFragment instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectFirebaseAnalyticsHelper(AccountFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // The analytics helper is stored in the field named analytics, not in one named after its
    // type.
    instance.analytics = firebaseAnalyticsHelper;
  }

  public static void injectGoogleLogin(AccountFragment instance, GoogleLogin googleLogin) {
    instance.googleLogin = googleLogin;
  }
}
