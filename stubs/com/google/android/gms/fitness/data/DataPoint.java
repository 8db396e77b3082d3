// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// One timed reading of a data source: a value per field of its data type.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Value[] values;
    private long timestampNanos;

    DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        List<Field> fields = dataSource.getDataType().getFields();
        values = new Value[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(fields.get(i).getFormat());
        }
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit timeUnit) {
        timestampNanos = timeUnit.toNanos(timestamp);
        return this;
    }

    public long getTimestamp(TimeUnit timeUnit) {
        return timeUnit.convert(timestampNanos, TimeUnit.NANOSECONDS);
    }

    /** Sets the fields' values in the data type's field order. */
    public DataPoint setFloatValues(float... values) {
        // Surplus values are dropped and missing ones leave fields unchanged here; Google Fit's
        // setFloatValues fails a state check unless there is exactly one value per field.
        for (int i = 0; i < values.length && i < this.values.length; i++) {
            this.values[i].setFloat(values[i]);
        }
        return this;
    }

    public Value getValue(Field field) {
        int index = dataSource.getDataType().getFields().indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " is not a field of " + dataSource.getDataType());
        }
        return values[index];
    }

    public static final class Builder {
        private final DataPoint dataPoint;

        private Builder(DataSource dataSource) {
            dataPoint = new DataPoint(dataSource);
        }

        public Builder setTimestamp(long timestamp, TimeUnit timeUnit) {
            dataPoint.setTimestamp(timestamp, timeUnit);
            return this;
        }

        public Builder setField(Field field, float value) {
            dataPoint.getValue(field).setFloat(value);
            return this;
        }

        public Builder setField(Field field, int value) {
            dataPoint.getValue(field).setInt(value);
            return this;
        }

        public DataPoint build() {
            return dataPoint;
        }
    }
}
