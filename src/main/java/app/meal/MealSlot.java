/*
 * Enumerates three meal slots. Each slot carries a label resource id, an hour range and a default
 * start hour, and is exposed through the MealTime interface.
 */
package app.meal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import res.AppStrings;

public enum MealSlot implements MealTime {
  /**
   * until is end-exclusive, so Breakfast covers hours 6..10, Lunch 11..17 and Dinner 18..23. These
   * ranges meet without overlap and leave hours 0..5 uncovered. Each startHour lies inside its own
   * range.
   */
  Breakfast(
          AppStrings.breakfastLabel,
          RangesKt.until(6, 11),
          7),
  Lunch(
          AppStrings.lunchLabel,
          RangesKt.until(11, 18),
          12),
  Dinner(
          AppStrings.dinnerLabel,
          RangesKt.until(18, 24),
          19);
  /**
   * The entries list is built once from values() when the enum class is initialised.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  private final int labelRes;
  private final IntRange range;
  private final int startHour;

  MealSlot(int labelRes, IntRange range, int startHour) {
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
