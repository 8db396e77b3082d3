/*
 * Holds two public static int fields that are not final, so any code can reassign them.
 */
package app.chart.axis;

public abstract class IdConstants {
  public static int titleRes = 2131363541;
  public static int subtitleRes = 2131363542;
}
