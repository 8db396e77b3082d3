/*
 * Single-constant enum describing a wake-up slot. It has the same shape as MealSlot, so both can
 * be handled as MealTime.
 */
package app.meal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import res.AppStrings;

public enum WakeUpSlot implements MealTime {
  /**
   * until(5, 9) gives hours 5..8, with default hour 7. This overlaps Breakfast's 6..10 at hours 6
   * through 8, so an hour can fall in both ranges.
   */
  WakeUp(
          AppStrings.wakeUpLabel,
          RangesKt.until(5, 9),
          7);
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  private final int labelRes;

  private final IntRange range;

  private final int startHour;

  WakeUpSlot(int labelRes, IntRange range, int startHour) {
    this.labelRes = labelRes;
    this.range = range;
    this.startHour = startHour;
  }

  @Override
  public int getStartHour() {
    return startHour;
  }

  @Override
  public String getName() {
    return name();
  }

  @Override
  public int getLabelRes() {
    return labelRes;
  }

  public IntRange getRange() {
    return range;
  }
}
