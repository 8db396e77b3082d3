package app.meal;

import java.util.List;

/**
 * Both lists are raw-typed; the element type is not fixed here.
 */
public interface DayPlan {
  List getMeals();
  List getSnacks();
}
