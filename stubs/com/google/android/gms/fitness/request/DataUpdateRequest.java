// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// What a history update replaces: a data set within a time interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

/**
 * build checks only that a data set was given; Google Fit's builder also refuses a request without
 * a time interval.
 */
public class DataUpdateRequest {
    private final DataSet dataSet;
    private final long startTimeMillis;
    private final long endTimeMillis;

    private DataUpdateRequest(Builder builder) {
        dataSet = builder.dataSet;
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
    }

    public static class Builder {
        private DataSet dataSet;
        private long startTimeMillis;
        private long endTimeMillis;

        public Builder setDataSet(DataSet dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit timeUnit) {
            startTimeMillis = timeUnit.toMillis(start);
            endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public DataUpdateRequest build() {
            if (dataSet == null) {
                throw new IllegalStateException("Must set the data set");
            }
            return new DataUpdateRequest(this);
        }
    }
}
