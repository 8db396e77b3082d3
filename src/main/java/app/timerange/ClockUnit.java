/*
 * Lists the two units a clock value can take, HOUR and MINUTE.
 */
package app.timerange;

public enum ClockUnit {
    HOUR,
    MINUTE
}
