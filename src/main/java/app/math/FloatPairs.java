/*
 * Packs the raw bits of two floats into one long, the first in the high half and the second masked
 * into the low half, then passes the result through LongMixer.mix.
 */
package app.math;

public abstract class FloatPairs {
    public static final long packFloats(float f, float f2) {
        return LongMixer.mix((((long) Float.floatToIntBits(f)) << 32) | (((long) Float.floatToIntBits(f2)) & 4294967295L));
    }
}
