/*
 * Holds the web view screen's navigation arguments in a name-keyed map and converts them to and
 * from a Bundle or a SavedStateHandle. The required url must be present and non-null on every way
 * in. isDisableLoginToken, isSignInWithApple, state and isLogin fall back to false, false, the
 * string "null" and true. Instances come from fromBundle, fromSavedStateHandle or Builder.
 * toBundle and toSavedStateHandle write the keys back out, filling absent optional ones with the
 * same defaults, and equals compares whether each key is present as well as its value.
 */
package com.lorderel.android.syreren.ui.main.webview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. Every instance holds "url"; instances made by
   * Builder hold only the optional keys that were set on it.
   */
  private final HashMap arguments = new HashMap();

  private WebViewFragmentArgs() {
  }

  private WebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // class's loader.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        // A url key stored with a null value is rejected just like a missing key, so getUrl never
        // returns null.
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isDisableLoginToken")) {
      boolean isDisableLoginToken;
      isDisableLoginToken = bundle.getBoolean("isDisableLoginToken");
      __result.arguments.put("isDisableLoginToken", isDisableLoginToken);
    } else {
      __result.arguments.put("isDisableLoginToken", false);
    }
    if (bundle.containsKey("isSignInWithApple")) {
      boolean isSignInWithApple;
      isSignInWithApple = bundle.getBoolean("isSignInWithApple");
      __result.arguments.put("isSignInWithApple", isSignInWithApple);
    } else {
      __result.arguments.put("isSignInWithApple", false);
    }
    if (bundle.containsKey("state")) {
      String state;
      state = bundle.getString("state");
      __result.arguments.put("state", state);
    } else {
      // The default is the four-character string "null", not a null reference; a state key that is
      // present but null still yields null.
      __result.arguments.put("state", "null");
    }
    if (bundle.containsKey("isLogin")) {
      boolean isLogin;
      isLogin = bundle.getBoolean("isLogin");
      __result.arguments.put("isLogin", isLogin);
    } else {
      // isLogin is the only flag that defaults to true.
      __result.arguments.put("isLogin", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Follows the same required and default rules as fromBundle, reading from the handle instead.
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDisableLoginToken")) {
      boolean isDisableLoginToken;
      isDisableLoginToken = savedStateHandle.get("isDisableLoginToken");
      __result.arguments.put("isDisableLoginToken", isDisableLoginToken);
    } else {
      __result.arguments.put("isDisableLoginToken", false);
    }
    if (savedStateHandle.contains("isSignInWithApple")) {
      boolean isSignInWithApple;
      isSignInWithApple = savedStateHandle.get("isSignInWithApple");
      __result.arguments.put("isSignInWithApple", isSignInWithApple);
    } else {
      __result.arguments.put("isSignInWithApple", false);
    }
    if (savedStateHandle.contains("state")) {
      String state;
      state = savedStateHandle.get("state");
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", "null");
    }
    if (savedStateHandle.contains("isLogin")) {
      boolean isLogin;
      isLogin = savedStateHandle.get("isLogin");
      __result.arguments.put("isLogin", isLogin);
    } else {
      __result.arguments.put("isLogin", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDisableLoginToken() {
    // A missing key reads as false, the same value fromBundle fills in; this matters for Builder
    // instances that never set the flag.
    return arguments.containsKey("isDisableLoginToken") && (boolean) arguments.get("isDisableLoginToken");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSignInWithApple() {
    return arguments.containsKey("isSignInWithApple") && (boolean) arguments.get("isSignInWithApple");
  }

  @SuppressWarnings("unchecked")
  public String getState() {
    // Can return null when Builder.setState(null) was used or a null state was stored; no "null"
    // string is substituted here.
    return (String) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLogin() {
    // A missing key reads as true, the opposite of the other two flags.
    return !arguments.containsKey("isLogin") || (boolean) arguments.get("isLogin");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true in practice, because every way of building an instance inserts url or throws.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("isDisableLoginToken")) {
      boolean isDisableLoginToken = (boolean) arguments.get("isDisableLoginToken");
      __result.putBoolean("isDisableLoginToken", isDisableLoginToken);
    } else {
      // Absent optional keys are written with their defaults. toBundle followed by fromBundle on a
      // Builder instance therefore yields all five keys, and the result may not equal the
      // original.
      __result.putBoolean("isDisableLoginToken", false);
    }
    if (arguments.containsKey("isSignInWithApple")) {
      boolean isSignInWithApple = (boolean) arguments.get("isSignInWithApple");
      __result.putBoolean("isSignInWithApple", isSignInWithApple);
    } else {
      __result.putBoolean("isSignInWithApple", false);
    }
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.putString("state", state);
    } else {
      __result.putString("state", "null");
    }
    if (arguments.containsKey("isLogin")) {
      boolean isLogin = (boolean) arguments.get("isLogin");
      __result.putBoolean("isLogin", isLogin);
    } else {
      __result.putBoolean("isLogin", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with the same defaults, writing into a fresh SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("isDisableLoginToken")) {
      boolean isDisableLoginToken = (boolean) arguments.get("isDisableLoginToken");
      __result.set("isDisableLoginToken", isDisableLoginToken);
    } else {
      __result.set("isDisableLoginToken", false);
    }
    if (arguments.containsKey("isSignInWithApple")) {
      boolean isSignInWithApple = (boolean) arguments.get("isSignInWithApple");
      __result.set("isSignInWithApple", isSignInWithApple);
    } else {
      __result.set("isSignInWithApple", false);
    }
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.set("state", state);
    } else {
      __result.set("state", "null");
    }
    if (arguments.containsKey("isLogin")) {
      boolean isLogin = (boolean) arguments.get("isLogin");
      __result.set("isLogin", isLogin);
    } else {
      __result.set("isLogin", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Presence is compared before values. A Builder instance with setIsLogin(true) and one without
    // it report the same getIsLogin but are unequal, while their hash codes match.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("isDisableLoginToken") != that.arguments.containsKey("isDisableLoginToken")) {
      return false;
    }
    if (getIsDisableLoginToken() != that.getIsDisableLoginToken()) {
      return false;
    }
    if (arguments.containsKey("isSignInWithApple") != that.arguments.containsKey("isSignInWithApple")) {
      return false;
    }
    if (getIsSignInWithApple() != that.getIsSignInWithApple()) {
      return false;
    }
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
      return false;
    }
    if (getIsLogin() != that.getIsLogin()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: url "a" (hash 97), both flags false, null state and isLogin true give 128, 3968,
    // 123008, 3813248 and finally 118210689.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getIsDisableLoginToken() ? 1 : 0);
    result = 31 * result + (getIsSignInWithApple() ? 1 : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getIsLogin() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "url=" + getUrl()
        + ", isDisableLoginToken=" + getIsDisableLoginToken()
        + ", isSignInWithApple=" + getIsSignInWithApple()
        + ", state=" + getState()
        + ", isLogin=" + getIsLogin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only url is checked here; optional values may stay unset and are then read through the
     * getters' defaults.
     */
    @SuppressWarnings("unchecked")
    public Builder(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    public WebViewFragmentArgs build() {
      // The constructor copies the builder's map, so setter calls after build do not change an
      // instance already built.
      return new WebViewFragmentArgs(arguments);
    }

    public Builder setIsDisableLoginToken(boolean isDisableLoginToken) {
      this.arguments.put("isDisableLoginToken", isDisableLoginToken);
      return this;
    }

    public Builder setIsSignInWithApple(boolean isSignInWithApple) {
      this.arguments.put("isSignInWithApple", isSignInWithApple);
      return this;
    }

    /**
     * Unlike url there is no null check, so state can end up as a null reference.
     */
    public Builder setState(String state) {
      this.arguments.put("state", state);
      return this;
    }

    public Builder setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }
  }
}
