package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailController;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Base for a blood pressure record row. The readings are Strings, the limits boxed Integers and
 * the flags boxed Booleans, so any of them may be null and must be unboxed with care.
 */
public abstract class BloodPressureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final SyrerenIcon noteIcon;

  @NonNull
  public final TextView extraButton;

  @NonNull
  public final TextView unitButton;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView dateButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ZenleNo mRecord;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNote;

  @Bindable
  protected String mUnit;

  @Bindable
  protected Boolean mShowPulse;

  @Bindable
  protected Boolean mHighlighted;

  @Bindable
  protected Integer mSystolic;

  @Bindable
  protected Integer mHighlightColor;

  @Bindable
  protected String mDateText;

  @Bindable
  protected BloodPressureDetailController.OnClickListener mListener;

  /**
   * Parameter order: date, extra button, extra label, note icon, primary, title, unit. The six TextViews
   * share a type, so a swap still compiles.
   */
  protected BloodPressureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateButton, TextView extraButton, TextView extraLabel, SyrerenIcon noteIcon,
      TextView primaryButton, TextView titleText, TextView unitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateButton = dateButton;
    this.extraButton = extraButton;
    this.extraLabel = extraLabel;
    this.noteIcon = noteIcon;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.unitButton = unitButton;
  }
}
