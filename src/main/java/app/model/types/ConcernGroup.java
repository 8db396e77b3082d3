/*
 * Defines a single concern group, GENERAL, which pairs the integer code 2 with the label
 * "general". Both values are fixed at construction and read back through the getters.
 */
package app.model.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConcernGroup {
  GENERAL(2, "general");

  private static final EnumEntries<ConcernGroup> ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int code;
  private final String label;

  ConcernGroup(int code, String label) {
    this.code = code;
    this.label = label;
  }

  public final int getCode() {
    return code;
  }

  public final String getLabel() {
    return label;
  }
}
