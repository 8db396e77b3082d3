// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// The fields of health data types (blood pressure readings and how they were taken).
package com.google.android.gms.fitness.data;

public final class HealthFields {
    private HealthFields() {
    }

    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC =
            new Field("blood_pressure_systolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC =
            new Field("blood_pressure_diastolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BODY_POSITION = new Field("body_position", Field.FORMAT_INT32);
    public static final Field FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION =
            new Field("blood_pressure_measurement_location", Field.FORMAT_INT32);
}
