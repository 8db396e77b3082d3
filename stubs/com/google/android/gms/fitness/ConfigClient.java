// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// Fit settings of the signed-in account; disableFit has nothing to undo here and completes at once.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    private final GoogleSignInAccount account;

    ConfigClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> disableFit() {
        return Tasks.forResult(null);
    }
}
