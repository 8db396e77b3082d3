/*
 * Holds the views of a nutrient setting screen. These are an app bar and toolbar, a help icon, a
 * SollaRioCustomView, and inputs for energy, protein, fat, carbohydrate, sugar and fiber, each
 * paired with a label or a layout. It also has a SollaRioSettingViewModel field. inflate discards
 * the default component and delegates to inflateWithComponent with a null component; that method
 * inflates ResourceIds.sollaRioSetting through ViewDataBinding.inflateInternal. Subclasses
 * implement setModel, and getModel returns the stored field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.di.ResourceIds;

public abstract class SollaRioSettingBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final EditText carbInput;

  public final TextView carbLabel;

  public final EditText energyInput;

  public final LinearLayout energyLayout;

  public final TextView energyLabel;

  public final EditText fatInput;

  public final LinearLayout fatLayout;

  public final SyrerenIcon helpIcon;

  public final EditText fiberInput;

  public final LinearLayout fiberLayout;

  public final SollaRioCustomView pfcView;

  public final EditText proteinInput;

  public final TextView proteinLabel;

  public final EditText sugarInput;

  public final TextView sugarLabel;

  public final Toolbar toolbar;

  /**
   * Nothing in this class assigns it, so getModel returns null until a subclass stores a model.
   */
  protected SollaRioSettingViewModel model;

  /**
   * Six EditText parameters are interleaved with the TextView and LinearLayout parameters in an
   * order unlike the fields, so argument order alone decides which input becomes energy, fat,
   * fiber, protein, sugar or carbohydrate.
   */
  protected SollaRioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, EditText carbInput, TextView carbLabel, EditText energyInput, LinearLayout energyLayout,
      EditText fatInput, TextView energyLabel, EditText fiberInput, LinearLayout fatLayout, TextView proteinLabel, SollaRioCustomView pfcView, EditText proteinInput, TextView sugarLabel,
      EditText sugarInput, LinearLayout fiberLayout, SyrerenIcon helpIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.carbInput = carbInput;
    this.carbLabel = carbLabel;
    this.energyInput = energyInput;
    this.energyLayout = energyLayout;
    this.fatInput = fatInput;
    this.energyLabel = energyLabel;
    this.fiberInput = fiberInput;
    this.fatLayout = fatLayout;
    this.proteinLabel = proteinLabel;
    this.pfcView = pfcView;
    this.proteinInput = proteinInput;
    this.sugarLabel = sugarLabel;
    this.sugarInput = sugarInput;
    this.fiberLayout = fiberLayout;
    this.helpIcon = helpIcon;
    this.toolbar = toolbar;
  }

  public static SollaRioSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
    // The returned component is unused, and only null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(layoutInflater, parent, attachToParent, null);
  }

  public static SollaRioSettingBinding inflateWithComponent(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast requires that the layout behind ResourceIds.sollaRioSetting produces this binding
    // type. Any other layout id fails here with a ClassCastException.
    return (SollaRioSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.sollaRioSetting, parent, attachToParent, bindingComponent);
  }

  public abstract void setModel(SollaRioSettingViewModel model);

  public SollaRioSettingViewModel getModel() {
    return model;
  }
}
