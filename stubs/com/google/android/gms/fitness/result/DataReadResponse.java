// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// The result of a history read: its buckets.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public class DataReadResponse {
    private final List<Bucket> buckets;

    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    @Override
    public String toString() {
        return "DataReadResponse{buckets=" + buckets.size() + "}";
    }
}
