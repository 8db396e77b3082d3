/*
 * Gives the login menu its one navigation action, to the email login screen. The action carries no
 * arguments, so ActionOnlyNavDirections is enough.
 */
package com.lorderel.android.syreren.registration.pre;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.lorderel.android.syreren.R;

public class LoginMenuFragmentDirections {
  private LoginMenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginMenuFragmentToLoginWithEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginMenuFragment_to_loginWithEmailFragment);
  }
}
