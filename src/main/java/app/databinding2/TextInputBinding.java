/*
 * Exposes a container, an icon and two text inputs as typed fields. It holds two bindable titles,
 * a plain String and a SpannableString, each with an abstract setter, but only the plain title has
 * a getter. Instances are created through inflate, which builds the views from
 * ResourceIds.VIEW_EDIT_SEARCH_TEXT instead of binding an existing view.
 */
package app.databinding2;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

import res.LayoutIds;

public abstract class TextInputBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SyrerenIcon icon;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @Bindable
  protected String title;

  @Bindable
  protected SpannableString styledTitle;

  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SyrerenIcon icon, EditText firstInput, EditText secondInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setStyledTitle(@Nullable SpannableString styledTitle);

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and discarded, and the overload then gets a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot false, the new
    // views are not added to root, and root only shapes their layout parameters.
    return (TextInputBinding) ViewDataBinding.inflateInternal(inflater, app.di.ResourceIds.VIEW_EDIT_SEARCH_TEXT, root, attachToRoot, component);
  }
}
