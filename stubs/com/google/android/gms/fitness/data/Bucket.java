// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// The data sets read for one time span of a bucketed read.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Bucket {
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startTimeMillis, long endTimeMillis, List<DataSet> dataSets) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataSets = dataSets;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    /** The bucket's data set of the given type, or null when it has none. */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType().equals(dataType)) {
                return dataSet;
            }
        }
        return null;
    }
}
