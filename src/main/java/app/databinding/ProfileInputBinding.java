package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Binding for the profile input layout. The subclass supplies setViewModel and the binding logic.
 */
public abstract class ProfileInputBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextView title;

  public final SyrerenIcon backIcon;

  public final CoordinatorLayout coordinator;

  public final EditText nameInput;

  public final EditText emailInput;

  public final SyrerenIcon nameIcon;

  public final SyrerenIcon emailIcon;

  public final SyrerenIcon phoneIcon;

  public final AppCompatButton submitButton;

  public final LinearLayout formLayout;

  public final SyrerenIcon avatarIcon;

  public final SyrerenIcon editIcon;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final LoadingToolbarBinding toolbarInclude;

  public final SyrerenIcon closeIcon;

  /**
   * Stored by the subclass's setViewModel.
   */
  protected com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputViewModel mViewModel;

  /**
   * Subclasses pass views in exactly this order. The compiler catches only type mismatches, so
   * swapping same-typed views such as label1 and label2 would silently bind the wrong view.
   */
  protected ProfileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView title, SyrerenIcon backIcon, CoordinatorLayout coordinator,
      EditText nameInput, EditText emailInput, SyrerenIcon nameIcon, SyrerenIcon emailIcon,
      SyrerenIcon phoneIcon, AppCompatButton submitButton, LinearLayout formLayout,
      SyrerenIcon avatarIcon, SyrerenIcon editIcon, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, LoadingToolbarBinding toolbarInclude,
      SyrerenIcon closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.title = title;
    this.backIcon = backIcon;
    this.coordinator = coordinator;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.nameIcon = nameIcon;
    this.emailIcon = emailIcon;
    this.phoneIcon = phoneIcon;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.avatarIcon = avatarIcon;
    this.editIcon = editIcon;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    // A nested binding for the included toolbar, not a plain view.
    this.toolbarInclude = toolbarInclude;
    this.closeIcon = closeIcon;
  }

  public abstract void setViewModel(
      com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputViewModel ViewModel);
}
