/*
 * Carries SupportRequestsFragment's one navigation argument, the boolean isLogin, in a map under
 * the key "isLogin". Instances come from fromBundle, fromSavedStateHandle or Builder, and go back
 * out through toBundle and toSavedStateHandle. Every read and write path treats a missing key as
 * false, so an unset argument goes out as an explicit false. The key string must match what the
 * bundle and handle hold.
 */
package com.lorderel.android.syreren.ui.main.profile;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SupportRequestsFragmentArgs implements NavArgs {
    /**
     * Holds at most the "isLogin" entry as a boxed Boolean; it is empty only when Builder builds
     * args without setIsLogin.
     */
    private final HashMap arguments = new HashMap();

    private SupportRequestsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SupportRequestsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SupportRequestsFragmentArgs fromBundle(Bundle bundle) {
        SupportRequestsFragmentArgs __result = new SupportRequestsFragmentArgs();
        bundle.setClassLoader(SupportRequestsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isLogin")) {
            boolean isLogin;
            isLogin = bundle.getBoolean("isLogin");
            // Both branches store an entry, so args from fromBundle always contain the key.
            __result.arguments.put("isLogin", isLogin);
        } else {
            __result.arguments.put("isLogin", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SupportRequestsFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        SupportRequestsFragmentArgs __result = new SupportRequestsFragmentArgs();
        if (savedStateHandle.contains("isLogin")) {
            boolean isLogin;
            // get returns a Boolean that is unboxed on assignment; a stored null would throw
            // NullPointerException.
            isLogin = savedStateHandle.get("isLogin");
            __result.arguments.put("isLogin", isLogin);
        } else {
            __result.arguments.put("isLogin", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
        // Args built without calling setIsLogin have an empty map; the missing entry reads as
        // false, the default fromBundle uses. equals, hashCode and toString all go through this
        // getter.
        return arguments.containsKey("isLogin") && (boolean) arguments.get("isLogin");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isLogin")) {
            boolean isLogin = (boolean) arguments.get("isLogin");
            __result.putBoolean("isLogin", isLogin);
        } else {
            // The key is always written, so empty args produce isLogin=false in the bundle rather
            // than a missing key.
            __result.putBoolean("isLogin", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isLogin")) {
            boolean isLogin = (boolean) arguments.get("isLogin");
            __result.set("isLogin", isLogin);
        } else {
            __result.set("isLogin", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SupportRequestsFragmentArgs that = (SupportRequestsFragmentArgs) object;
        // Key presence is compared first, so Builder args without setIsLogin are not equal to
        // fromBundle args holding false, although getIsLogin gives false for both.
        if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
            return false;
        }
        if (getIsLogin() != that.getIsLogin()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the value is hashed, so those two unequal instances share 31 (31*1 + 0), and true
        // gives 32; equal objects still hash alike.
        result = 31 * result + (getIsLogin() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SupportRequestsFragmentArgs{"
                + "isLogin=" + getIsLogin()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public SupportRequestsFragmentArgs build() {
            // The constructor copies the map with putAll, so later setIsLogin calls on this
            // Builder leave already-built args unchanged.
            SupportRequestsFragmentArgs result = new SupportRequestsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public SupportRequestsFragmentArgs.Builder setIsLogin(boolean isLogin) {
            arguments.put("isLogin", isLogin);
            return this;
        }
    }
}
