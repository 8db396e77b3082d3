// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// Entry point for the Fit clients. Google Fit can't be reached here: the history holds no data,
// writes are dropped, and each call completes at once.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }
}
