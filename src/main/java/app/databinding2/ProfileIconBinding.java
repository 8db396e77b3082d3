/*
 * Exposes a single CircleImageView avatar as a typed field and holds a ProfileIconViewModel that
 * subclasses apply through the abstract setViewModel. There is no getter, so only subclasses or
 * code in this package can read the model.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.common.imageview.ProfileIconViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileIconBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @Bindable
  protected ProfileIconViewModel viewModel;

  protected ProfileIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setViewModel(@Nullable ProfileIconViewModel viewModel);
}
