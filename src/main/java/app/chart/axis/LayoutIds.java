/*
 * Holds one public static int field that is not final, so any code can reassign it.
 */
package app.chart.axis;

public abstract class LayoutIds {
  public static int iconRes = 2131558769;
}
