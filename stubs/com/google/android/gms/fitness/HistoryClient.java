// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// Reads, writes and deletes of Fit history. There is no Fit store here: reads find no data
// (no buckets), and inserts, updates and deletes complete without keeping anything.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class HistoryClient {
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(new DataReadResponse(Collections.emptyList()));
    }

    public Task<Void> insertData(DataSet dataSet) {
        return Tasks.forResult(null);
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        return Tasks.forResult(null);
    }

    public Task<Void> deleteData(DataDeleteRequest request) {
        return Tasks.forResult(null);
    }
}
