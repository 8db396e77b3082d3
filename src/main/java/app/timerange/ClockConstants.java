/*
 * Singleton exposing two fixed clock values: 12 hours per dial and a zero hour of 0.
 */
package app.timerange;

public final class ClockConstants {
    public static final ClockConstants INSTANCE = new ClockConstants();
    private static final int hoursPerDial = 12;
    private static final int zeroHour = 0;

    private ClockConstants() {
    }

    public final int getHoursPerDial() {
        return hoursPerDial;
    }

    public final int getZeroHour() {
        return zeroHour;
    }
}
