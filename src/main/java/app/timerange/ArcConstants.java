/*
 * Singleton holding fixed angles: 360 degrees, π/2 radians, zero degrees, and two values computed
 * in the static block.
 */
package app.timerange;

public final class ArcConstants {
    public static final ArcConstants INSTANCE = new ArcConstants();
    private static final float sweepAngle;
    private static final float startAngle;
    private static final float fullCircleDegrees = 360.0f;
    private static final double halfPiRadians = 1.5707963267948966d;
    private static final float zeroDegrees = 0.0f;

    public final float getSweepAngle() {
        return sweepAngle;
    }

    public final float getStartAngle() {
        return startAngle;
    }

    private ArcConstants() {
    }

    public final float getFullCircleDegrees() {
        return fullCircleDegrees;
    }

    public final double getHalfPiRadians() {
        return halfPiRadians;
    }

    public final float getZeroDegrees() {
        return zeroDegrees;
    }

    static {
        // sweepAngle becomes 15, and startAngle becomes 15 / 60 = 0.25.
        float step = 15.0f;
        sweepAngle = step;
        startAngle = step / ((float) 60);
    }

}
