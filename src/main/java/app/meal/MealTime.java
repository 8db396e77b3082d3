/*
 * Contract for a named time slot with a start hour and a label resource id, implemented by
 * MealSlot and WakeUpSlot.
 */
package app.meal;

public interface MealTime {
  int getStartHour();

  String getName();

  int getLabelRes();
}
