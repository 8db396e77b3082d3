/*
 * Abstract data-binding base for an item layout. It holds a TextView, two SyrerenIcon views and a
 * ProfileIconView, and declares four bindable inputs: a model, a profile icon, a selected flag and
 * a text. There are no accessors, so only subclasses and classes in this package reach those
 * inputs.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.DravaZo;
import com.lorderel.android.data.model.Icon;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class DravaZoBindingBase extends ViewDataBinding {
  @NonNull
  public final SyrerenIcon adIcon;

  @NonNull
  public final SyrerenIcon adSelectedIcon;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ProfileIconView profileIcon;

  @Bindable
  protected DravaZo mModel;

  @Bindable
  protected Icon mProfile;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mText;

  /**
   * The arguments come in a different order from the field declarations, and adIcon and
   * adSelectedIcon share a type, so swapping those two arguments still compiles.
   */
  protected DravaZoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adText, SyrerenIcon adIcon, SyrerenIcon adSelectedIcon, ProfileIconView profileIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adText = adText;
    this.adIcon = adIcon;
    this.adSelectedIcon = adSelectedIcon;
    this.profileIcon = profileIcon;
  }
}
