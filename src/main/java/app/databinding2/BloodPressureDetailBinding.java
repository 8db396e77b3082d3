/*
 * Base binding for a blood pressure reading layout. It keeps seven view references, fixed at
 * construction, and ten bindable values held in protected fields. The three readings are strings,
 * the two limits are Integer and the two flags are Boolean, so each of them can be null before
 * anything assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailController;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class BloodPressureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final SyrerenIcon statusIcon;

  @NonNull
  public final TextView diastolicText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView pulseText;

  @NonNull
  public final TextView systolicText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected ZenleNo zenleNo;

  @Bindable
  protected String systolicValue;

  @Bindable
  protected String diastolicValue;

  @Bindable
  protected String pulseValue;

  @Bindable
  protected Boolean hasNote;

  @Bindable
  protected Boolean isHighlighted;

  @Bindable
  protected Integer systolicLimit;

  @Bindable
  protected Integer diastolicLimit;

  @Bindable
  protected String statusText;

  @Bindable
  protected BloodPressureDetailController.OnClickListener clickListener;

  /**
   * The parameters come in a different order from the fields, and four TextViews sit among them,
   * so two swapped TextView arguments still compile and fill the wrong view.
   */
  protected BloodPressureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView systolicText, TextView diastolicText, TextView pulseText, SyrerenIcon statusIcon,
      TextView dateText, TextView timeText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systolicText = systolicText;
    this.diastolicText = diastolicText;
    this.pulseText = pulseText;
    this.statusIcon = statusIcon;
    this.dateText = dateText;
    this.timeText = timeText;
    this.noteText = noteText;
  }
}
