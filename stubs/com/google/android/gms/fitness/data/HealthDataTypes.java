// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// Health data types (blood pressure).
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    private HealthDataTypes() {
    }

    public static final DataType TYPE_BLOOD_PRESSURE = new DataType(
            "com.google.blood_pressure",
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC,
            HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC,
            HealthFields.FIELD_BODY_POSITION,
            HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION);
}
