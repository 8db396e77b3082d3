/*
 * Fluent builder contract for a blood-pressure list item: each setter takes one boxed or object
 * value and returns the builder, so calls can be chained in any order. Boxed parameters such as
 * Boolean and Integer let callers pass null as well as a value.
 */
package app.di;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailController;

/**
 * No setter here validates input. The shape of the built model depends entirely on the
 * implementing class.
 */
public interface BloodPressureBindingModelBuilder {
  BloodPressureBindingModelBuilder zenleNo(ZenleNo zenleNo);

  BloodPressureBindingModelBuilder clickListener(
      BloodPressureDetailController.OnClickListener clickListener);

  BloodPressureBindingModelBuilder description(CharSequence description);

  BloodPressureBindingModelBuilder icon(String icon);

  BloodPressureBindingModelBuilder isEmpty(Boolean isEmpty);

  BloodPressureBindingModelBuilder isMorning(Boolean isMorning);

  BloodPressureBindingModelBuilder recordValue(String recordValue);

  BloodPressureBindingModelBuilder title(String title);

  BloodPressureBindingModelBuilder unitVisibility(Integer unitVisibility);

  BloodPressureBindingModelBuilder value(Integer value);

  BloodPressureBindingModelBuilder ymd(String ymd);
}
