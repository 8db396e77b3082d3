// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here.
// One field's value inside a data point, as an int or a float.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float floatValue;
    private int intValue;

    Value(int format) {
        this.format = format;
    }

    public void setFloat(float value) {
        floatValue = value;
        set = true;
    }

    public void setInt(int value) {
        intValue = value;
        set = true;
    }

    public float asFloat() {
        return format == Field.FORMAT_INT32 ? intValue : floatValue;
    }

    public int asInt() {
        return format == Field.FORMAT_FLOAT ? (int) floatValue : intValue;
    }

    @Override
    public String toString() {
        return set ? (format == Field.FORMAT_INT32 ? String.valueOf(intValue) : String.valueOf(floatValue)) : "unset";
    }
}
