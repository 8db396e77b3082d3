/*
 * Abstract base for the blood pressure detail layout that holds final references to its root
 * layout, three reading text views, a date view, a note view and two icons, plus a view model slot
 * for a subclass to fill. The constructor only stores the views it is given, after the superclass
 * has taken the binding component, root and observable field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class BloodPressureDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;


  @NonNull
  public final TextView diastolicView;


  @NonNull
  public final SyrerenIcon endIcon;


  @NonNull
  public final TextView noteView;


  @NonNull
  public final TextView pulseView;


  @NonNull
  public final SyrerenIcon startIcon;


  @NonNull
  public final TextView systolicView;


  protected BloodPressureDetailViewModel viewModel;

  protected BloodPressureDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView systolicView, TextView diastolicView,
      TextView pulseView, TextView dateView, TextView noteView, SyrerenIcon startIcon, SyrerenIcon endIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view arrives already resolved from the inflated layout, and because the fields are
    // final they are assigned here exactly once.
    this.rootLayout = rootLayout;
    this.systolicView = systolicView;
    this.diastolicView = diastolicView;
    this.pulseView = pulseView;
    this.dateView = dateView;
    this.noteView = noteView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }

  @NonNull
  public final ConstraintLayout rootLayout;
}
