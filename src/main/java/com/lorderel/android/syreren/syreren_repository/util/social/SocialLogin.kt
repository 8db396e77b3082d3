/*
 * Wraps the Facebook LoginManager logout in a static helper.
 */
package com.lorderel.android.syreren.syreren_repository.util.social

import com.facebook.login.LoginManager

class SocialLogin {

    companion object {
        fun logout() {
            LoginManager.getInstance().logOut()
        }
    }
}
