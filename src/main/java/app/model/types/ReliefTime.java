/*
 * Lists two relief times, morning then night. Each carries an integer ID taken from StringIds, and
 * getEntries exposes them as an ordered list.
 */
package app.model.types;

import app.datetime.StringIds;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReliefTime {
  RELIEF_MORNING(StringIds.stringIdUpperG),
  RELIEF_NIGHT(StringIds.stringIdUpperH);

  /**
   * This initializer runs after both constants exist, because Java creates enum constants before
   * later static fields. The list therefore holds RELIEF_MORNING then RELIEF_NIGHT.
   */
  private static final EnumEntries<ReliefTime> ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int resId;

  ReliefTime(int resId) {
    this.resId = resId;
  }

  public final int getResId() {
    return resId;
  }

  public static EnumEntries<ReliefTime> getEntries() {
    return ENTRIES;
  }
}
