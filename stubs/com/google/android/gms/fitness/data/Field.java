// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// A named value inside a Fit data point, stored as an int or a float.
package com.google.android.gms.fitness.data;

public class Field {
    static final int FORMAT_INT32 = 1;
    static final int FORMAT_FLOAT = 2;

    public static final Field FIELD_STEPS = new Field("steps", FORMAT_INT32);
    public static final Field FIELD_WEIGHT = new Field("weight", FORMAT_FLOAT);

    private final String name;
    private final int format;

    Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    int getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return name;
    }
}
